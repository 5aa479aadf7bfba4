/*
 * Data-access contract for RolePermissionsMap rows linking roles to permissions: insert, list all,
 * fetch by long id, delete, and list every mapping of one int role id.
 */
package com.dalrevan.plato.core.rbac.dao;

import com.dalrevan.plato.core.rbac.entity.RolePermissionsMap;

import java.util.List;

public interface RolePermissionsMapDao {

	public void rbac_d_insertRolePermissionsMap(RolePermissionsMap rolePermissionsMap);
		
	public List<RolePermissionsMap> rbac_d_listRolePermissionsMap();
	
	public RolePermissionsMap rbac_d_getRolePermissionsMap(long rolePermissionsMapId);
	
	public void rbac_d_deleteRolePermissionsMap(RolePermissionsMap rolePermissionsMap);
	
	public List<RolePermissionsMap> rbac_d_getRolePermissions(int roleId);
}
