package com.dalrevan.plato.core.rbac.daoimpl;

import com.dalrevan.plato.core.rbac.dao.ModulesDao;
import com.dalrevan.plato.core.rbac.entity.Modules;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Each call uses getCurrentSession, so it must run where a session is bound to the thread,
 * normally inside a transaction.
 */
@Repository("modulesDao")
public class ModulesDaoImpl implements ModulesDao {

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public void rbac_d_insertModule(Modules module) {
		try
		{
			// Inserts when the id is unset and updates otherwise. Errors are rethrown to the caller.
			sessionFactory.getCurrentSession().saveOrUpdate(module);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	@Override
	public List<Modules> rbac_d_listModules() {
		return sessionFactory.getCurrentSession().createCriteria(Modules.class).list();
	}
	
	@Override
	public Modules rbac_d_getModule(int moduleId) {
		// Returns null when no module has this id.
		return sessionFactory.getCurrentSession().get(Modules.class, moduleId);
	}
	
	public void rbac_d_deleteModule(Modules module) {
		try
		{
			// Deletes by the entity's id. A failure is rethrown.
			sessionFactory.getCurrentSession().delete(module);
		}
		catch(Exception e)
		{
			throw e;
		}
		
	}
}
