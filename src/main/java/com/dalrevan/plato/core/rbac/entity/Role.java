/*
 * JPA entity for a role, with a database-generated int id. Its level is held as a plain
 * roleLevelId number rather than a mapped RoleLevel reference.
 */
package com.dalrevan.plato.core.rbac.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Role {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int roleId;

	private String roleName;

	private int roleLevelId;

	private String description;

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getRoleLevelId() {
		return roleLevelId;
	}

	public void setRoleLevelId(int roleLevelId) {
		this.roleLevelId = roleLevelId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
