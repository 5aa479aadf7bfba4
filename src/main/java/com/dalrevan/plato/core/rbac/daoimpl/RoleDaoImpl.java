package com.dalrevan.plato.core.rbac.daoimpl;

import com.dalrevan.plato.core.rbac.dao.RoleDao;
import com.dalrevan.plato.core.rbac.entity.Role;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Every call uses getCurrentSession, so it must run with a session bound to the thread, normally
 * inside a transaction.
 */
@Repository("roleDao")
public class RoleDaoImpl implements RoleDao {

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public void rbac_d_insertRole(Role role) {
		try
		{
			// Inserts when the id is unset and updates otherwise. Errors are rethrown to the caller.
			sessionFactory.getCurrentSession().saveOrUpdate(role);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	@Override
	public List<Role> rbac_d_listRole() {
		return sessionFactory.getCurrentSession().createCriteria(Role.class).list();
	}
	
	@Override
	public Role rbac_d_getRole(int roleId) {
		// Returns null when no role has this id.
		return sessionFactory.getCurrentSession().get(Role.class, roleId);
	}
	
	public void rbac_d_deleteRole(Role role) {
		try
		{
			// Deletes by the entity's id. A failure is rethrown.
			sessionFactory.getCurrentSession().delete(role);
		}
		catch(Exception e)
		{
			throw e;
		}
		
	}

}
