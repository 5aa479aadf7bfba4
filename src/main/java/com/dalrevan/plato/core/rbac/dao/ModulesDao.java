/*
 * Data-access contract for Modules: insert, list all, fetch by int id and delete a given module.
 */
package com.dalrevan.plato.core.rbac.dao;

import com.dalrevan.plato.core.rbac.entity.Modules;

import java.util.List;

public interface ModulesDao {

	public void rbac_d_insertModule(Modules module);
		
	public List<Modules> rbac_d_listModules();
	
	public Modules rbac_d_getModule(int moduleId);
	
	public void rbac_d_deleteModule(Modules module);
}
