/*
 * Data-access contract for Role: insert, list all, fetch by int id, delete.
 */
package com.dalrevan.plato.core.rbac.dao;

import com.dalrevan.plato.core.rbac.entity.Role;

import java.util.List;

public interface RoleDao {

	public void rbac_d_insertRole(Role role);
		
	public List<Role> rbac_d_listRole();
	
	public Role rbac_d_getRole(int roleId);
	
	public void rbac_d_deleteRole(Role role);
}
