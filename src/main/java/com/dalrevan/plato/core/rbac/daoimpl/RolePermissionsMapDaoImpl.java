/*
 * Persists and queries RolePermissionsMap rows, each carrying a roleId and a permissionId, through
 * Hibernate as the Spring bean rolePermissionsMapDao. Every method goes through the injected
 * SessionFactory's current session, so it needs a session bound to the calling context, typically
 * by a transaction. Writes use saveOrUpdate and delete; reads use get by long id or Criteria
 * queries.
 */
package com.dalrevan.plato.core.rbac.daoimpl;

import com.dalrevan.plato.core.rbac.dao.RolePermissionsMapDao;
import com.dalrevan.plato.core.rbac.entity.RolePermissionsMap;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository("rolePermissionsMapDao")
public class RolePermissionsMapDaoImpl implements RolePermissionsMapDao {

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public void rbac_d_insertRolePermissionsMap(RolePermissionsMap rolePermissionsMap) {
		try
		{
			// Inserts when the id is unset and updates otherwise. Errors are rethrown to the caller.
			sessionFactory.getCurrentSession().saveOrUpdate(rolePermissionsMap);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	@Override
	public List<RolePermissionsMap> rbac_d_listRolePermissionsMap() {
		// An unrestricted Criteria returns every mapping as a raw List; an empty table gives an
		// empty list.
		return sessionFactory.getCurrentSession().createCriteria(RolePermissionsMap.class).list();
	}
	
	@Override
	public RolePermissionsMap rbac_d_getRolePermissionsMap(long rolePermissionsMapId) {
		return sessionFactory.getCurrentSession().get(RolePermissionsMap.class, rolePermissionsMapId);
	}
	
	public void rbac_d_deleteRolePermissionsMap(RolePermissionsMap rolePermissionsMap) {
		try
		{
			// Deletes by the entity's id. A failure is rethrown.
			sessionFactory.getCurrentSession().delete(rolePermissionsMap);
		}
		catch(Exception e)
		{
			throw e;
		}
		
	}
	
	public List<RolePermissionsMap> rbac_d_getRolePermissions(int roleId)
	{
		Session session = sessionFactory.getCurrentSession();
		Criteria cr = session.createCriteria(RolePermissionsMap.class);
		
		// only mappings of the given role
		cr.add(Restrictions.eq("roleId", roleId));
		
		// roleId names the entity property; for role 4, as the test passes, the result is every
		// mapping whose roleId is 4.
		return cr.list();
	}

}
