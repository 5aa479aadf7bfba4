/*
 * Stores and reads Permissions through Hibernate, registered with Spring as the bean
 * permissionsDao. Every method takes the SessionFactory's current session, so callers must run
 * where a session is bound to the context, typically inside a transaction. Lookups use get by id
 * or a Criteria query, and writes use saveOrUpdate or delete.
 */
package com.dalrevan.plato.core.rbac.daoimpl;

import com.dalrevan.plato.core.rbac.dao.PermissionsDao;
import com.dalrevan.plato.core.rbac.entity.Permissions;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository("permissionsDao")
public class PermissionsDaoImpl implements PermissionsDao {

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public void rbac_d_insertPermission(Permissions permission) {
		try
		{
			// Inserts when the id is unset and updates otherwise. Errors are rethrown to the caller.
			sessionFactory.getCurrentSession().saveOrUpdate(permission);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	@Override
	public List<Permissions> rbac_d_listPermissions() {
		return sessionFactory.getCurrentSession().createCriteria(Permissions.class).list();
	}
	
	@Override
	public Permissions rbac_d_getPermission(long permissionId) {
		// The long id is boxed to Long and must match the mapped identifier type; get returns null
		// when no row has it.
		return sessionFactory.getCurrentSession().get(Permissions.class, permissionId);
	}
	
	public void rbac_d_deletePermission(Permissions permission) {
		try
		{
			// Deletes by the entity's id. A failure is rethrown.
			sessionFactory.getCurrentSession().delete(permission);
		}
		catch(Exception e)
		{
			throw e;
		}
		
	}
	
	public List<Permissions> rbac_d_getModulePermissions(int moduleId)
	{
		Session session = sessionFactory.getCurrentSession();
		Criteria cr = session.createCriteria(Permissions.class);
		
		// only permissions belonging to the given module
		cr.add(Restrictions.eq("moduleId", moduleId));
		
		// For moduleId 3 this returns each permission saved with setModuleId(3), or an empty list
		// if there is none.
		return cr.list();
	}

}
