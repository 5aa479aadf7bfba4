/*
 * Data-access contract for RoleLevel: insert, list all, fetch by an int id, and delete a given
 * level.
 */
package com.dalrevan.plato.core.rbac.dao;

import com.dalrevan.plato.core.rbac.entity.RoleLevel;

import java.util.List;

public interface RoleLevelDao {

	public void rbac_d_insertRoleLevel(RoleLevel roleLevel);
	
	public List<RoleLevel> rbac_d_listRoleLevel();
	
	public RoleLevel rbac_d_getRoleLevel(int roleLevelId);
	
	public void rbac_d_deleteRoleLevel(RoleLevel roleLevel);
	
}
