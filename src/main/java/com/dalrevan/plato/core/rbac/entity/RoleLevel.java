/*
 * JPA entity for a role level, the row a Role points at through its roleLevelId number. Its id is
 * generated on insert and is the key RoleLevelDaoImpl's get looks up.
 */
package com.dalrevan.plato.core.rbac.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class RoleLevel {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int roleLevelId;

	/**
	 * A test expects a 300-character name to be rejected by the database with a JDBCException.
	 */
	private String roleLevelName;

	private String description;

	public int getRoleLevelId() {
		return roleLevelId;
	}

	public void setRoleLevelId(int roleLevelId) {
		this.roleLevelId = roleLevelId;
	}

	public String getRoleLevelName() {
		return roleLevelName;
	}

	public void setRoleLevelName(String roleLevelName) {
		this.roleLevelName = roleLevelName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
