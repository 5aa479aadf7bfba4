package com.dalrevan.plato.core.rbac.service;

import com.dalrevan.plato.core.rbac.entity.Modules;

import java.util.List;

/**
 * Logic layer exposing services for 'Modules' table
 *
 */
public interface ModulesService {
    /**
     * Insert a new module.
     * 
     * @param modules module object to be added
     */
    public void rbac_bl_addModule(Modules modules);

    /**
     * List all modules.
     * 
     * @return list of modules
     */
    public List<Modules> rbac_bl_listModules();

    /**
     * Get a module based on moduleId.
     * 
     * @param moduleId module id
     * @return module record for that id
     */
    public Modules rbac_bl_getModule(int moduleId);

    /**
     * Delete a module based on moduleId.
     * 
     * @param modules module object to be deleted
     */
    public void rbac_bl_deleteModule(Modules modules);
}
