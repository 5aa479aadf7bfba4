package com.dalrevan.plato.core.rbac.service;

import com.dalrevan.plato.core.rbac.entity.RolePermissionsMap;

import java.util.List;

/**
 * Logic layer exposing services for 'RolePermissionsMap' table
 * 
 */
public interface RolePermissionsMapService {

	/**
	 * Insert a new role module permission map.
	 * 
	 * @param rolePermissionsMap role permission map for a particular
	 *            role to be added to db
	 */
	public void rbac_bl_addRolePermissionMap(RolePermissionsMap rolePermissionsMap);

	/**
	 * List all role module permission map.
	 * 
	 * @return list of role module permission map
	 */
	public List<RolePermissionsMap> rbac_bl_listRolePermissionsMap();

	/**
	 * Get a role module permission map based on its id.
	 * 
	 * @param rolePermissionsMapId
	 *            role permission map id
	 * @return role module permission record for that id
	 */
	public RolePermissionsMap rbac_bl_getRolePermissionsMap(int rolePermissionsMapId);

	/**
	 * Delete a role permission map from db
	 * 
	 * @param rolePermissionsMap role permission map for a
	 *            particular role module permission to be deleted from db
	 */
	public void rbac_bl_deleteRolePermissionMap(RolePermissionsMap rolePermissionsMap);

	/**
	 * List all roles map to their corresponding modules.
	 *  
	 * @param roleId role Id
	 * 
	 * @return role permission for corresponding role id map
	 */
	public List<RolePermissionsMap> rbac_bl_getRolePermissions(int roleId);
}
