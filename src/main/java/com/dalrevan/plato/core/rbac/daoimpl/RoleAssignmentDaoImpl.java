/*
 * Persists and queries RoleAssignment rows with Hibernate as the Spring bean roleAssignmentDao.
 * All methods use the current session of the injected SessionFactory, which must be bound to the
 * calling context, typically by a transaction, or getCurrentSession throws. Single rows come from
 * get by id, lists from Criteria queries.
 */
package com.dalrevan.plato.core.rbac.daoimpl;

import com.dalrevan.plato.core.rbac.dao.RoleAssignmentDao;
import com.dalrevan.plato.core.rbac.entity.RoleAssignment;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository("roleAssignmentDao")
public class RoleAssignmentDaoImpl implements RoleAssignmentDao {

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public void rbac_d_insertRoleAssignment(RoleAssignment roleAssignment) {
		try
		{
			// Inserts when the id is unset and updates otherwise. Errors are rethrown to the caller.
			sessionFactory.getCurrentSession().saveOrUpdate(roleAssignment);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	@Override
	public List<RoleAssignment> rbac_d_listRoleAssignment() {
		return sessionFactory.getCurrentSession().createCriteria(RoleAssignment.class).list();
	}
	
	@Override
	public RoleAssignment rbac_d_getRoleAssignment(int roleAssignmentId) {
		// The int id is boxed to Integer for get, which returns null when no assignment has that
		// id.
		return sessionFactory.getCurrentSession().get(RoleAssignment.class, roleAssignmentId);
	}
	
	public void rbac_d_deleteRoleAssignment(RoleAssignment roleAssignment) {
		try
		{
			// Deletes by the entity's id. A failure is rethrown.
			sessionFactory.getCurrentSession().delete(roleAssignment);
		}
		catch(Exception e)
		{
			throw e;
		}
		
	}
	
	public List<RoleAssignment> rbac_d_getUserRoleIds(long userId)
	{
		Session session = sessionFactory.getCurrentSession();
		Criteria cr = session.createCriteria(RoleAssignment.class);
		
		// only assignments of the given user
		cr.add(Restrictions.eq("userId", userId));
		
		// The long userId is compared against the userId property; for user 1 the list holds every
		// whole assignment row of that user, or is empty.
		return cr.list();
	}

}
