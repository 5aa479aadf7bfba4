/*
 * Stores and loads RoleLevel rows through the Hibernate session bound to the current context.
 * saveOrUpdate covers both insert and update, a Criteria query lists every row, get finds one row
 * by id, and delete removes a row.
 */
package com.dalrevan.plato.core.rbac.daoimpl;

import com.dalrevan.plato.core.rbac.dao.RoleLevelDao;
import com.dalrevan.plato.core.rbac.entity.RoleLevel;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository("roleLevelDao")
public class RoleLevelDaoImpl implements RoleLevelDao {

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public void rbac_d_insertRoleLevel(RoleLevel roleLevel) {
		try
		{
			// A RoleLevel whose id is still 0 is inserted and gets its generated id set on the
			// object. Any other id updates that row instead.
			sessionFactory.getCurrentSession().saveOrUpdate(roleLevel);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	@Override
	public List<RoleLevel> rbac_d_listRoleLevel() {
		return sessionFactory.getCurrentSession().createCriteria(RoleLevel.class).list();
	}
	
	@Override
	public RoleLevel rbac_d_getRoleLevel(int roleLevelId) {
		// Returns null when no row has this id; the tests rely on this after a delete.
		return sessionFactory.getCurrentSession().get(RoleLevel.class, roleLevelId);
	}
	
	@Override
	public void rbac_d_deleteRoleLevel(RoleLevel roleLevel) {
		try
		{
			sessionFactory.getCurrentSession().delete(roleLevel);
		}
		catch(Exception e)
		{
			throw e;
		}
		
	}

}
