/*
 * Hands each role request straight to RoleDao and adds only transaction boundaries. Reads run
 * under the class-wide read-only SUPPORTS setting, while add and delete require a read-write
 * transaction.
 */
package com.dalrevan.plato.core.rbac.serviceimpl;

import com.dalrevan.plato.core.rbac.dao.RoleDao;
import com.dalrevan.plato.core.rbac.entity.Role;
import com.dalrevan.plato.core.rbac.service.RoleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of RoleService interface
 * 
 */

@Service("roleService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
public class RoleServiceImpl implements RoleService {

	@Autowired
	private RoleDao roleDao;

	/**
	 * REQUIRED joins the caller's transaction or starts one, so the write commits when this method
	 * returns if there was no outer transaction.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void rbac_bl_addRole(Role role) {
		roleDao.rbac_d_insertRole(role);
	}

	/**
	 * Inherits SUPPORTS with readOnly: it joins an existing transaction but does not start one.
	 */
	@Override
	public List<Role> rbac_bl_listRoles() {
		return roleDao.rbac_d_listRole();
	}

	@Override
	public Role rbac_bl_getRole(int roleId) {
		return roleDao.rbac_d_getRole(roleId);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void rbac_bl_deleteRole(Role role) {
		roleDao.rbac_d_deleteRole(role);
	}

}
