/*
 * JPA entity linking one user to one role by their plain ids. A user may have several rows, and
 * the per-user lookup returns all of them.
 */
package com.dalrevan.plato.core.rbac.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class RoleAssignment {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int roleAssignmentId;

	private int roleId;

	/**
	 * A long, so a user id beyond int range such as 5000000000 is kept intact, as a test checks.
	 */
	private long userId;

	public int getRoleAssignmentId() {
		return roleAssignmentId;
	}

	public void setRoleAssignmentId(int roleAssignmentId) {
		this.roleAssignmentId = roleAssignmentId;
	}

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
