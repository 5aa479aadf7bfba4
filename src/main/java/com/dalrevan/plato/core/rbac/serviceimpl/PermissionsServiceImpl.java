/*
 * Spring service for permission records that forwards the single-table operations to
 * PermissionsDao. It also builds a module-name-to-permissions map by reading modules from
 * ModulesDao and then querying permissions once per module. Reads inherit the class-level
 * SUPPORTS, read-only setting, and writes override it with REQUIRED, read-write.
 */
package com.dalrevan.plato.core.rbac.serviceimpl;

import com.dalrevan.plato.core.rbac.dao.ModulesDao;
import com.dalrevan.plato.core.rbac.dao.PermissionsDao;
import com.dalrevan.plato.core.rbac.entity.Modules;
import com.dalrevan.plato.core.rbac.entity.Permissions;
import com.dalrevan.plato.core.rbac.service.PermissionsService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of PermissionsService interface
 *
 */

@Service("permissionsService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
public class PermissionsServiceImpl implements PermissionsService {

    @Autowired
    private PermissionsDao permissionsDao;

    /**
     * This DAO is used only by the map-building method, to enumerate the modules.
     */
    @Autowired
    private ModulesDao modulesDao;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void rbac_bl_addPermission(Permissions permissions) {
	permissionsDao.rbac_d_insertPermission(permissions);
    }

    @Override
    public List<Permissions> rbac_bl_listPermissions() {
	return permissionsDao.rbac_d_listPermissions();
    }

    @Override
    public Permissions rbac_bl_getPermission(int permissionId) {
	return permissionsDao.rbac_d_getPermission(permissionId);
    }

    /**
     * Declared read-write because the class default is read-only; without this override the delete
     * would run under the read-only hint.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void rbac_bl_deletePermission(Permissions permissions) {
	permissionsDao.rbac_d_deletePermission(permissions);
    }

    @Override
    public List<Permissions> rbac_bl_getModulePermissions(int moduleId) {
	return permissionsDao.rbac_d_getModulePermissions(moduleId);
    }

    /**
     * Under SUPPORTS, the module list and the per-module permission queries share a transaction
     * only if the caller already opened one.
     */
    @Override
    public Map<String, List<Permissions>> rbac_bl_getAllModulesPermissions() {
	Map<String, List<Permissions>> modulesPermissions = new HashMap<>();
	List<Modules> modules = modulesDao.rbac_d_listModules();
	// Each module costs one extra DAO query, so ten modules mean eleven queries in total.
	for (int i = 0; i < modules.size(); i++) {
	    List<Permissions> permissionList = permissionsDao.rbac_d_getModulePermissions(modules.get(i).getModuleId());
	    // A null result drops the module from the map, while an empty list is kept as an entry
	    // with no permissions.
	    if(permissionList!=null)
	    {
		// Keys are module names in a HashMap, so two modules with the same name leave only the
		// later one's list, and iteration order is not the module order.
		modulesPermissions.put(modules.get(i).getModuleName(), permissionList);
	    }
	}
	return modulesPermissions;
    }
}
