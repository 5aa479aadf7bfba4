/*
 * Data-access contract for Permissions: insert, list all, fetch by long id, delete, and list those
 * whose moduleId matches a given int.
 */
package com.dalrevan.plato.core.rbac.dao;

import com.dalrevan.plato.core.rbac.entity.Permissions;

import java.util.List;

public interface PermissionsDao {

	public void rbac_d_insertPermission(Permissions permission);
		
	public List<Permissions> rbac_d_listPermissions();
	
	public Permissions rbac_d_getPermission(long permissionId);
	
	public void rbac_d_deletePermission(Permissions permission);
	
	public List<Permissions> rbac_d_getModulePermissions(int moduleId);
}
