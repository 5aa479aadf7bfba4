package com.dalrevan.plato.core.rbac.service;

import com.dalrevan.plato.core.rbac.entity.Role;

import java.util.List;

/**
 * Logic layer exposing services for 'Role' table
 * 
 */

public interface RoleService {
	/**
	 * Insert a new role.
	 * 
	 * @param role role object to be added to db
	 */
	public void rbac_bl_addRole(Role role);

	/**
	 * List all roles.
	 * 
	 * @return list of all roles
	 */
	public List<Role> rbac_bl_listRoles();

	/**
	 * Get a role based on roleId.
	 * 
	 * @param roleId id of role to be fetched
	 * @return role record for that id
	 */
	public Role rbac_bl_getRole(int roleId);

	/**
	 * Delete a role based on roleId.
	 * 
	 * @param role role to be deleted from db
	 */
	public void rbac_bl_deleteRole(Role role);
	

}
