package com.dalrevan.plato.core.rbac.service;

import com.dalrevan.plato.core.rbac.entity.RoleAssignment;

import java.util.List;

/**
 * Logic layer exposing services for 'RoleAssignment' table
 *
 */
public interface RoleAssignmentService {
    /**
     * Insert a new role assignment.
     * 
     * @param roleAssignment roleAssignment object to be added
     */
    public void rbac_bl_addRoleAssignment(RoleAssignment roleAssignment);

    /**
     * List all role assignments.
     * 
     * @return list of roleAssignments
     */
    public List<RoleAssignment> rbac_bl_listRoleAssignments();

    /**
     * Get a role assignment based on roleAssignmentId.
     * 
     * @param roleAssignmentId role assignment id
     * @return roleAssignment records for that id
     */
    public RoleAssignment rbac_bl_getRoleAssignment(int roleAssignmentId);

    /**
     * Delete a role assignment based on roleAssignmentId.
     * 
     * @param roleAssignment roleAssignment object to be deleted
     */
    public void rbac_bl_deleteRoleAssignment(RoleAssignment roleAssignment);

    /**
     * Fetch all the assigned roles for a particular user.
     * 
     * @param userId user id
     * @return user roles for that user id
     */
    public List<RoleAssignment> rbac_bl_getUserRoleIds(long userId);
}
