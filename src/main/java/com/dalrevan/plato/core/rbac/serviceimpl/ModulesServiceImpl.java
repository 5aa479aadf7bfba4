/*
 * Spring service bean that passes each module operation unchanged to the injected ModulesDao and
 * adds only transaction boundaries. The class-level SUPPORTS, read-only setting covers the list
 * and get reads, and the add and delete methods override it with a read-write transaction.
 */
package com.dalrevan.plato.core.rbac.serviceimpl;

import com.dalrevan.plato.core.rbac.dao.ModulesDao;
import com.dalrevan.plato.core.rbac.entity.Modules;
import com.dalrevan.plato.core.rbac.service.ModulesService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of ModulesService interface
 *
 */

@Service("modulesService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
public class ModulesServiceImpl implements ModulesService {
    
    /**
     * Spring injects this field, so it is set only when the bean is obtained from the container,
     * not when it is built with new.
     */
    @Autowired
    private ModulesDao moduleDao;

    /**
     * REQUIRED joins the caller's transaction or starts one, and readOnly=false lifts the
     * class-level read-only hint so the insert can write.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void rbac_bl_addModule(Modules modules) {
	moduleDao.rbac_d_insertModule(modules);
    }

    @Override
    public List<Modules> rbac_bl_listModules() {
	return moduleDao.rbac_d_listModules();
    }

    /**
     * The id is passed through without checks; what an unknown id returns is decided by the DAO.
     */
    @Override
    public Modules rbac_bl_getModule(int moduleId) {
	return moduleDao.rbac_d_getModule(moduleId);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void rbac_bl_deleteModule(Modules modules) {
	moduleDao.rbac_d_deleteModule(modules);
    }

}
