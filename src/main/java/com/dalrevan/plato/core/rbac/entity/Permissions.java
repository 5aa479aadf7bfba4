/*
 * JPA entity for a permission row, linked to a module only through the plain moduleId number that
 * the per-module lookup filters on. Its id is a database-generated long.
 */
package com.dalrevan.plato.core.rbac.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Permissions {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private long permissionId;

	private String permissionCode;

	private String permissionName;

	/**
	 * Mapped as a plain column, not as a JPA relationship, so the tests can store module ids 7 and
	 * 8 without creating those modules.
	 */
	private int moduleId;

	private String description;

	public long getPermissionId() {
		return permissionId;
	}

	public void setPermissionId(long permissionId) {
		this.permissionId = permissionId;
	}

	public String getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
	}

	public String getPermissionName() {
		return permissionName;
	}

	public void setPermissionName(String permissionName) {
		this.permissionName = permissionName;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
