/*
 * JPA entity granting one permission to one role, with one row per pair. The per-role lookup
 * returns every row that has a given roleId.
 */
package com.dalrevan.plato.core.rbac.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class RolePermissionsMap {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private long rolePermissionsMapId;

	private int roleId;

	/**
	 * A long like Permissions' own id, so values beyond int range such as 5000000000 are kept.
	 */
	private long permissionId;

	public long getRolePermissionsMapId() {
		return rolePermissionsMapId;
	}

	public void setRolePermissionsMapId(long rolePermissionsMapId) {
		this.rolePermissionsMapId = rolePermissionsMapId;
	}

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}

	public long getPermissionId() {
		return permissionId;
	}

	public void setPermissionId(long permissionId) {
		this.permissionId = permissionId;
	}
}
