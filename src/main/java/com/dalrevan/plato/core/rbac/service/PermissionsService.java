package com.dalrevan.plato.core.rbac.service;

import com.dalrevan.plato.core.rbac.entity.Permissions;

import java.util.List;
import java.util.Map;

/**
 * Logic layer exposing services for 'Permissions' table
 *
 */
public interface PermissionsService {
    /**
     * Insert a new module permission.
     * 
     * @param permissions module permission object to be added
     */
    public void rbac_bl_addPermission(Permissions permissions);

    /**
     * List all module permissions.
     * 
     * @return list of module permissions
     */
    public List<Permissions> rbac_bl_listPermissions();

    /**
     * Get a module permission based on permissionId.
     * 
     * @param permissionId module permission id
     * @return permission record for that id
     */
    public Permissions rbac_bl_getPermission(int permissionId);

    /**
     * Delete a module permission based on permissionId.
     * 
     * @param permissions permission to be deleted
     */
    public void rbac_bl_deletePermission(Permissions permissions);

    /**
     * List all module permissions based on moduleId.
     * 
     * @param moduleId module id
     * @return module permissions for that module id
     */
    public List<Permissions> rbac_bl_getModulePermissions(int moduleId);

    /**
     * Fetch all module and corresponding permission mapping.
     * 
     * @return modules permissions map
     */
    public Map<String, List<Permissions>> rbac_bl_getAllModulesPermissions();
}
