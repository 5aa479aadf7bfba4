/*
 * Spring service that forwards role level operations to RoleLevelDao and adds only transaction
 * settings. Reads use the class-level SUPPORTS, read-only default, and the add and delete methods
 * switch to REQUIRED, read-write.
 */
package com.dalrevan.plato.core.rbac.serviceimpl;

import com.dalrevan.plato.core.rbac.dao.RoleLevelDao;
import com.dalrevan.plato.core.rbac.entity.RoleLevel;
import com.dalrevan.plato.core.rbac.service.RoleLevelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of RoleLevelService interface
 * 
 */

@Service("roleLevelService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
public class RoleLevelServiceImpl implements RoleLevelService {
	/**
	 * Spring injects this DAO; every method delegates to it.
	 */
	@Autowired
	private RoleLevelDao roleLevelDao;

	/**
	 * REQUIRED with readOnly=false lets the insert write inside the caller's transaction or a new
	 * one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void rbac_bl_addRoleLevel(RoleLevel roleLevel) {
		roleLevelDao.rbac_d_insertRoleLevel(roleLevel);
	}

	@Override
	public List<RoleLevel> rbac_bl_listRoleLevels() {
		return roleLevelDao.rbac_d_listRoleLevel();
	}

	@Override
	public RoleLevel rbac_bl_getRoleLevel(int roleLevelId) {
		return roleLevelDao.rbac_d_getRoleLevel(roleLevelId);
	}

	/**
	 * Needs the same read-write override as the insert, since the class default is read-only.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void rbac_bl_deleteRoleLevel(RoleLevel roleLevel) {
		roleLevelDao.rbac_d_deleteRoleLevel(roleLevel);
	}

}
