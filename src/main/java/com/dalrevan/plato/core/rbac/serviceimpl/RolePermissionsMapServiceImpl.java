/*
 * Spring service that passes role-to-permission mapping operations to RolePermissionsMapDao
 * without extra logic. The class default is SUPPORTS, read-only, used by the list and lookup
 * methods, and the add and delete methods override it with REQUIRED, read-write so they join or
 * start a transaction.
 */
package com.dalrevan.plato.core.rbac.serviceimpl;

import com.dalrevan.plato.core.rbac.dao.RolePermissionsMapDao;
import com.dalrevan.plato.core.rbac.entity.RolePermissionsMap;
import com.dalrevan.plato.core.rbac.service.RolePermissionsMapService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of RolePermissionsMapService interface
 * 
 */
@Service("rolePermissionsMapService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
public class RolePermissionsMapServiceImpl implements RolePermissionsMapService {

	/**
	 * Spring injects this DAO; all five methods delegate to it.
	 */
	@Autowired
	private RolePermissionsMapDao rolePermissionsMapDao;

	/**
	 * The read-write override lets the insert commit; without it the class-level read-only hint
	 * would apply.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void rbac_bl_addRolePermissionMap(RolePermissionsMap rolePermissionsMap) {
		rolePermissionsMapDao.rbac_d_insertRolePermissionsMap(rolePermissionsMap);
	}

	@Override
	public List<RolePermissionsMap> rbac_bl_listRolePermissionsMap() {
		return rolePermissionsMapDao.rbac_d_listRolePermissionsMap();
	}

	/**
	 * Fetches a single mapping row by its own id, not by role id.
	 */
	@Override
	public RolePermissionsMap rbac_bl_getRolePermissionsMap(int rolePermissionsMapId) {

		return rolePermissionsMapDao.rbac_d_getRolePermissionsMap(rolePermissionsMapId);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void rbac_bl_deleteRolePermissionMap(RolePermissionsMap rolePermissionsMap) {
		rolePermissionsMapDao.rbac_d_deleteRolePermissionsMap(rolePermissionsMap);
	}

	/**
	 * Returns all mapping rows for one role, as found by the DAO query on roleId.
	 */
	@Override
	public List<RolePermissionsMap> rbac_bl_getRolePermissions(int roleId) {
		return rolePermissionsMapDao.rbac_d_getRolePermissions(roleId);
	}
}
