package com.dalrevan.plato.core.rbac.service;

import com.dalrevan.plato.core.rbac.entity.RoleLevel;

import java.util.List;

/**
 * Logic layer exposing services for 'RoleLevel' table
 * 
 */
public interface RoleLevelService {

	/**
	 * Insert a new role level.
	 * 
	 * @param roleLevel object to be added to db
	 */
	public void rbac_bl_addRoleLevel(RoleLevel roleLevel);

	/**
	 * List all role levels.
	 * 
	 * @return list role levels
	 */
	public List<RoleLevel> rbac_bl_listRoleLevels();

	/**
	 * Get a role level based on roleLevelId.
	 * 
	 * @param roleLevelId id of role level to be fetched
	 * @return roleLevel record for that id
	 */
	public RoleLevel rbac_bl_getRoleLevel(int roleLevelId);

	/**
	 * Delete a role level based on roleLevelId.
	 * 
	 * @param roleLevel object to be deleted from db
	 */
	public void rbac_bl_deleteRoleLevel(RoleLevel roleLevel);
}
