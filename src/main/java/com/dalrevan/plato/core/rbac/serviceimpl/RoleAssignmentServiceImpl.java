/*
 * Spring service that hands role assignment operations straight to RoleAssignmentDao. No logic
 * sits between caller and DAO; the class only sets transactions. Reads run under the class-level
 * SUPPORTS, read-only setting, and the add and delete methods use REQUIRED, read-write, so they
 * join or open a transaction.
 */
package com.dalrevan.plato.core.rbac.serviceimpl;

import com.dalrevan.plato.core.rbac.dao.RoleAssignmentDao;
import com.dalrevan.plato.core.rbac.entity.RoleAssignment;
import com.dalrevan.plato.core.rbac.service.RoleAssignmentService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of RoleAssignmentService interface
 *
 */

@Service("roleAssignmentService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
public class RoleAssignmentServiceImpl implements RoleAssignmentService {

    /**
     * Spring injects the DAO; every method here goes through it.
     */
    @Autowired
    private RoleAssignmentDao roleAssignmentDao;

    /**
     * Overrides the read-only class default so the insert can commit, joining any outer
     * transaction so it rolls back with the caller.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void rbac_bl_addRoleAssignment(RoleAssignment roleAssignment) {
	roleAssignmentDao.rbac_d_insertRoleAssignment(roleAssignment);
    }

    @Override
    public List<RoleAssignment> rbac_bl_listRoleAssignments() {
	return roleAssignmentDao.rbac_d_listRoleAssignment();
    }

    @Override
    public RoleAssignment rbac_bl_getRoleAssignment(int roleAssignmentId) {
	return roleAssignmentDao.rbac_d_getRoleAssignment(roleAssignmentId);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void rbac_bl_deleteRoleAssignment(RoleAssignment roleAssignment) {
	roleAssignmentDao.rbac_d_deleteRoleAssignment(roleAssignment);
    }

    /**
     * This lookup takes a long user id, while the other lookups take int ids; the list is whatever
     * the DAO returns for that user.
     */
    @Override
    public List<RoleAssignment> rbac_bl_getUserRoleIds(long userId) {
	return roleAssignmentDao.rbac_d_getUserRoleIds(userId);
    }
}
