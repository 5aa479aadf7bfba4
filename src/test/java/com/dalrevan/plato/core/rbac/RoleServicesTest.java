/*
 * Tests the role level, role, role assignment and role-permission services against the configured
 * database. Each entity gets an add, list, read, update and delete round trip. The per-user and
 * per-role lookups are checked to return exactly the rows of one id. Those lookup tests draw ids
 * from unusedId so that rows from other tests or runs do not match, and each test deletes what it
 * created.
 */
package com.dalrevan.plato.core.rbac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dalrevan.plato.core.rbac.entity.Role;
import com.dalrevan.plato.core.rbac.entity.RoleAssignment;
import com.dalrevan.plato.core.rbac.entity.RoleLevel;
import com.dalrevan.plato.core.rbac.entity.RolePermissionsMap;
import com.dalrevan.plato.core.rbac.service.RoleAssignmentService;
import com.dalrevan.plato.core.rbac.service.RoleLevelService;
import com.dalrevan.plato.core.rbac.service.RolePermissionsMapService;
import com.dalrevan.plato.core.rbac.service.RoleService;

import java.util.List;

import org.hibernate.JDBCException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class RoleServicesTest {

	private static RoleLevelService roleLevelService;
	private static RoleService roleService;
	private static RoleAssignmentService roleAssignmentService;
	private static RolePermissionsMapService rolePermissionsMapService;

	/**
	 * One context per class; the four service beans are kept in static fields for every test.
	 */
	@BeforeClass
	public static void loadContext() {
		ApplicationContext ctx = new ClassPathXmlApplicationContext("config/applicationContext.xml");
		roleLevelService = (RoleLevelService) ctx.getBean("roleLevelService");
		roleService = (RoleService) ctx.getBean("roleService");
		roleAssignmentService = (RoleAssignmentService) ctx.getBean("roleAssignmentService");
		rolePermissionsMapService = (RolePermissionsMapService) ctx.getBean("rolePermissionsMapService");
	}

	/** An id that no other row of the shared database holds. */
	private static int unusedId() {
		// nanoTime may be negative, so the remainder lies between -999999999 and 999999999 and the
		// result between 1 and 1999999999, within int range. For example, 123456789012345 gives
		// 789012345 and then 1789012345.
		return (int) (System.nanoTime() % 1000000000) + 1000000000;
	}

	/**
	 * Saves a new assignment and returns it with its generated id set, ready for later updates or
	 * deletion.
	 */
	private static RoleAssignment addRoleAssignment(int roleId, long userId) {
		RoleAssignment ra = new RoleAssignment();
		ra.setRoleId(roleId);
		ra.setUserId(userId);
		roleAssignmentService.rbac_bl_addRoleAssignment(ra);
		return ra;
	}

	private static RolePermissionsMap addRolePermissionsMap(int roleId, long permissionId) {
		RolePermissionsMap map = new RolePermissionsMap();
		map.setRoleId(roleId);
		map.setPermissionId(permissionId);
		rolePermissionsMapService.rbac_bl_addRolePermissionMap(map);
		return map;
	}

	@Test
	public void roleLevelsAreAddedListedReadUpdatedAndDeleted() {
		RoleLevel rl = new RoleLevel();
		rl.setRoleLevelName("Level");
		rl.setDescription("test level");
		roleLevelService.rbac_bl_addRoleLevel(rl);
		// The count is taken after the insert, so it must stay the same through the update below.
		int count = roleLevelService.rbac_bl_listRoleLevels().size();
		assertTrue(roleLevelService.rbac_bl_listRoleLevels().stream().anyMatch(x -> x.getRoleLevelId() == rl.getRoleLevelId()));

		rl.setRoleLevelName("Level renamed");
		rl.setDescription("updated");
		// rl now has its generated id, so this call updates the same row.
		roleLevelService.rbac_bl_addRoleLevel(rl);
		RoleLevel read = roleLevelService.rbac_bl_getRoleLevel(rl.getRoleLevelId());
		assertEquals("Level renamed", read.getRoleLevelName());
		assertEquals("updated", read.getDescription());
		assertEquals(count, roleLevelService.rbac_bl_listRoleLevels().size());

		roleLevelService.rbac_bl_deleteRoleLevel(rl);
		assertNull(roleLevelService.rbac_bl_getRoleLevel(rl.getRoleLevelId()));
		// get returns null for the deleted id, and deleting that null is expected to throw
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> roleLevelService.rbac_bl_deleteRoleLevel(roleLevelService.rbac_bl_getRoleLevel(rl.getRoleLevelId())));
		// Resetting the id to 0 makes the next save an insert. The 300-character name then reaches
		// an INSERT, and the database rejection surfaces as a JDBCException.
		rl.setRoleLevelId(0);
		rl.setRoleLevelName("x".repeat(300));
		assertThrows(JDBCException.class, () -> roleLevelService.rbac_bl_addRoleLevel(rl));
	}

	@Test
	public void rolesAreAddedListedReadUpdatedAndDeleted() {
		Role r = new Role();
		r.setRoleName("admin");
		// Level ids 1 and 2 are plain numbers; the test creates no RoleLevel rows for them.
		r.setRoleLevelId(1);
		r.setDescription("test role");
		roleService.rbac_bl_addRole(r);
		int count = roleService.rbac_bl_listRoles().size();
		assertTrue(roleService.rbac_bl_listRoles().stream().anyMatch(x -> x.getRoleId() == r.getRoleId()));

		r.setRoleName("admin1");
		r.setRoleLevelId(2);
		r.setDescription("updated");
		roleService.rbac_bl_addRole(r);
		Role read = roleService.rbac_bl_getRole(r.getRoleId());
		assertEquals("admin1", read.getRoleName());
		assertEquals(2, read.getRoleLevelId());
		assertEquals("updated", read.getDescription());
		assertEquals(count, roleService.rbac_bl_listRoles().size());

		roleService.rbac_bl_deleteRole(r);
		assertNull(roleService.rbac_bl_getRole(r.getRoleId()));
		assertThrows(IllegalArgumentException.class, () -> roleService.rbac_bl_deleteRole(roleService.rbac_bl_getRole(r.getRoleId())));
		// The same reset as for role levels: id 0 forces an insert of the over-long name.
		r.setRoleId(0);
		r.setRoleName("x".repeat(300));
		assertThrows(JDBCException.class, () -> roleService.rbac_bl_addRole(r));
	}

	@Test
	public void roleAssignmentsAreAddedListedReadUpdatedAndDeleted() {
		// Role 2 and user 1 are fixed values, so the check below finds the row by its generated id
		// rather than by role or user.
		RoleAssignment ra = addRoleAssignment(2, 1L);
		int count = roleAssignmentService.rbac_bl_listRoleAssignments().size();
		assertTrue(roleAssignmentService.rbac_bl_listRoleAssignments().stream().anyMatch(x -> x.getRoleAssignmentId() == ra.getRoleAssignmentId()));

		ra.setRoleId(3);
		// This value is beyond int range, so the check shows that userId round-trips as a long.
		ra.setUserId(5000000000L);
		roleAssignmentService.rbac_bl_addRoleAssignment(ra);
		RoleAssignment read = roleAssignmentService.rbac_bl_getRoleAssignment(ra.getRoleAssignmentId());
		assertEquals(3, read.getRoleId());
		assertEquals(5000000000L, read.getUserId());
		assertEquals(count, roleAssignmentService.rbac_bl_listRoleAssignments().size());

		roleAssignmentService.rbac_bl_deleteRoleAssignment(ra);
		assertNull(roleAssignmentService.rbac_bl_getRoleAssignment(ra.getRoleAssignmentId()));
		assertThrows(IllegalArgumentException.class, () -> roleAssignmentService.rbac_bl_deleteRoleAssignment(roleAssignmentService.rbac_bl_getRoleAssignment(ra.getRoleAssignmentId())));
	}

	@Test
	public void userRoleIdsAreEveryAssignmentOfThatUser() {
		// Multiplying by 10L keeps the arithmetic in long, so 1789012345 becomes 17890123450.
		// userId + 1 is a neighbouring user whose row must not be returned.
		long userId = unusedId() * 10L;
		RoleAssignment first = addRoleAssignment(2, userId);
		RoleAssignment second = addRoleAssignment(3, userId);
		RoleAssignment other = addRoleAssignment(2, userId + 1);

		List<RoleAssignment> assignments = roleAssignmentService.rbac_bl_getUserRoleIds(userId);
		assertEquals(2, assignments.size());
		// The sum 2 + 3 = 5 checks both role ids without depending on the order in which the rows
		// come back.
		assertEquals(5, assignments.get(0).getRoleId() + assignments.get(1).getRoleId());

		for (RoleAssignment ra : new RoleAssignment[] { first, second, other }) {
			roleAssignmentService.rbac_bl_deleteRoleAssignment(ra);
		}
	}

	@Test
	public void rolePermissionsMapsAreAddedListedReadUpdatedAndDeleted() {
		// Role 4 and permission 1 are fixed values, so the check below matches on this row's own
		// map id.
		RolePermissionsMap map = addRolePermissionsMap(4, 1L);
		int count = rolePermissionsMapService.rbac_bl_listRolePermissionsMap().size();
		assertTrue(rolePermissionsMapService.rbac_bl_listRolePermissionsMap().stream().anyMatch(x -> x.getRolePermissionsMapId() == map.getRolePermissionsMapId()));

		map.setRoleId(5);
		// This value is above int range, so the check shows that permissionId is stored as a long.
		map.setPermissionId(5000000000L);
		rolePermissionsMapService.rbac_bl_addRolePermissionMap(map);
		// The map id is cast to int for the lookup, which holds only while ids fit in an int.
		RolePermissionsMap read = rolePermissionsMapService.rbac_bl_getRolePermissionsMap((int) map.getRolePermissionsMapId());
		assertEquals(5, read.getRoleId());
		assertEquals(5000000000L, read.getPermissionId());
		assertEquals(count, rolePermissionsMapService.rbac_bl_listRolePermissionsMap().size());

		rolePermissionsMapService.rbac_bl_deleteRolePermissionMap(map);
		assertNull(rolePermissionsMapService.rbac_bl_getRolePermissionsMap((int) map.getRolePermissionsMapId()));
		assertThrows(IllegalArgumentException.class, () -> rolePermissionsMapService.rbac_bl_deleteRolePermissionMap(rolePermissionsMapService.rbac_bl_getRolePermissionsMap((int) map.getRolePermissionsMapId())));
	}

	@Test
	public void rolePermissionsAreTheMapsOfThatRoleAlone() {
		// The neighbour roleId + 1 is at most 2000000000, still within int range.
		int roleId = unusedId();
		RolePermissionsMap add = addRolePermissionsMap(roleId, 11L);
		RolePermissionsMap edit = addRolePermissionsMap(roleId, 12L);
		RolePermissionsMap other = addRolePermissionsMap(roleId + 1, 13L);

		List<RolePermissionsMap> maps = rolePermissionsMapService.rbac_bl_getRolePermissions(roleId);
		assertEquals(2, maps.size());
		// 11 + 12 = 23 matches both maps of this role in either order. The size check of 2 keeps
		// out the 13 of the neighbouring role.
		assertEquals(23L, maps.get(0).getPermissionId() + maps.get(1).getPermissionId());

		for (RolePermissionsMap map : new RolePermissionsMap[] { add, edit, other }) {
			rolePermissionsMapService.rbac_bl_deleteRolePermissionMap(map);
		}
	}
}
