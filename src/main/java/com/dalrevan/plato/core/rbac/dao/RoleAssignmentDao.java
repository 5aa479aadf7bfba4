/*
 * Data-access contract for RoleAssignment rows: insert, list all, fetch by int id, delete, and
 * list the assignment rows of one user, looked up by a long user id.
 */
package com.dalrevan.plato.core.rbac.dao;

import com.dalrevan.plato.core.rbac.entity.RoleAssignment;

import java.util.List;

public interface RoleAssignmentDao {

	public void rbac_d_insertRoleAssignment(RoleAssignment roleAssignment);
		
	public List<RoleAssignment> rbac_d_listRoleAssignment();
	
	public RoleAssignment rbac_d_getRoleAssignment(int roleAssignmentId);
	
	public void rbac_d_deleteRoleAssignment(RoleAssignment roleAssignment);
	
	public List<RoleAssignment> rbac_d_getUserRoleIds(long userId);
}
