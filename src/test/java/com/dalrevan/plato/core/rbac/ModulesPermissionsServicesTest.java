/*
 * Tests the module and permission services against the database configured in the application
 * context. Each entity gets an add, list, read, update and delete round trip, and the two
 * permission lookups by module are checked. Each test creates its own rows and deletes them at the
 * end. Module names carry a nanoTime suffix so that rows left by earlier runs never share a name
 * with new ones.
 */
package com.dalrevan.plato.core.rbac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dalrevan.plato.core.rbac.entity.Modules;
import com.dalrevan.plato.core.rbac.entity.Permissions;
import com.dalrevan.plato.core.rbac.service.ModulesService;
import com.dalrevan.plato.core.rbac.service.PermissionsService;

import java.util.List;
import java.util.Map;

import org.hibernate.JDBCException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ModulesPermissionsServicesTest {

	private static ModulesService modulesService;
	private static PermissionsService permissionsService;

	/**
	 * Loading the context once per class gives every test the same two service beans through the
	 * static fields.
	 */
	@BeforeClass
	public static void loadContext() {
		ApplicationContext ctx = new ClassPathXmlApplicationContext("config/applicationContext.xml");
		modulesService = (ModulesService) ctx.getBean("modulesService");
		permissionsService = (PermissionsService) ctx.getBean("permissionsService");
	}

	private static Modules addModule(String name) {
		Modules m = new Modules();
		// The suffix keeps module names distinct across runs, which the name-keyed lookup test
		// depends on.
		m.setModuleName(name + System.nanoTime());
		m.setDescription("test module");
		modulesService.rbac_bl_addModule(m);
		return m;
	}

	private static Permissions addPermission(int moduleId, String name) {
		Permissions p = new Permissions();
		// Permission names are not made unique, so codes such as T-add repeat across runs.
		p.setPermissionCode("T-" + name);
		p.setPermissionName(name);
		p.setModuleId(moduleId);
		p.setDescription("test permission");
		permissionsService.rbac_bl_addPermission(p);
		return p;
	}

	@Test
	public void modulesAreAddedListedReadUpdatedAndDeleted() {
		Modules m = addModule("Module ");
		// The count is taken after the insert, so the later equality shows that the update changed
		// the row in place rather than adding one.
		int count = modulesService.rbac_bl_listModules().size();
		assertTrue(modulesService.rbac_bl_listModules().stream().anyMatch(x -> x.getModuleId() == m.getModuleId()));

		m.setModuleName(m.getModuleName() + " renamed");
		m.setDescription("updated");
		// m now carries its generated id, so this same call updates that row instead of inserting
		// a new one.
		modulesService.rbac_bl_addModule(m);
		Modules read = modulesService.rbac_bl_getModule(m.getModuleId());
		assertEquals(m.getModuleName(), read.getModuleName());
		assertEquals("updated", read.getDescription());
		assertEquals(count, modulesService.rbac_bl_listModules().size());

		modulesService.rbac_bl_deleteModule(m);
		assertNull(modulesService.rbac_bl_getModule(m.getModuleId()));
		// After the delete, get returns null, and deleting that null is expected to raise
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> modulesService.rbac_bl_deleteModule(modulesService.rbac_bl_getModule(m.getModuleId())));
		// The name is 300 x's plus the numeric suffix. The database is expected to reject it, and
		// Hibernate to report the rejection as a JDBCException.
		assertThrows(JDBCException.class, () -> addModule("x".repeat(300)));
	}

	@Test
	public void permissionsAreAddedListedReadUpdatedAndDeleted() {
		// Module ids 7 and later 8 are plain numbers; no module rows are created for them.
		Permissions p = addPermission(7, "add");
		int count = permissionsService.rbac_bl_listPermissions().size();
		assertTrue(permissionsService.rbac_bl_listPermissions().stream().anyMatch(x -> x.getPermissionId() == p.getPermissionId()));

		p.setPermissionCode("T-edit");
		p.setPermissionName("edit");
		p.setModuleId(8);
		p.setDescription("updated");
		permissionsService.rbac_bl_addPermission(p);
		// The lookup takes an int, so the long id is cast down; this is correct only while ids fit
		// in an int.
		Permissions read = permissionsService.rbac_bl_getPermission((int) p.getPermissionId());
		assertEquals("T-edit", read.getPermissionCode());
		assertEquals("edit", read.getPermissionName());
		assertEquals(8, read.getModuleId());
		assertEquals("updated", read.getDescription());
		assertEquals(count, permissionsService.rbac_bl_listPermissions().size());

		permissionsService.rbac_bl_deletePermission(p);
		assertNull(permissionsService.rbac_bl_getPermission((int) p.getPermissionId()));
		assertThrows(IllegalArgumentException.class, () -> permissionsService.rbac_bl_deletePermission(permissionsService.rbac_bl_getPermission((int) p.getPermissionId())));
		assertThrows(JDBCException.class, () -> addPermission(7, "x".repeat(300)));
	}

	@Test
	public void modulePermissionsAreThoseOfThatModuleAlone() {
		Modules m = addModule("Own ");
		Modules other = addModule("Other ");
		Permissions add = addPermission(m.getModuleId(), "add");
		Permissions delete = addPermission(m.getModuleId(), "delete");
		Permissions foreign = addPermission(other.getModuleId(), "view");

		List<Permissions> permissions = permissionsService.rbac_bl_getModulePermissions(m.getModuleId());
		// Only the two permissions of m may come back; the one under other must not.
		assertEquals(2, permissions.size());
		assertTrue(permissions.stream().allMatch(p -> p.getModuleId() == m.getModuleId()));

		for (Permissions p : new Permissions[] { add, delete, foreign }) {
			permissionsService.rbac_bl_deletePermission(p);
		}
		modulesService.rbac_bl_deleteModule(m);
		modulesService.rbac_bl_deleteModule(other);
	}

	@Test
	public void allModulesPermissionsAreKeyedByModuleNameAndKeepEmptyModules() {
		Modules m = addModule("Keyed ");
		Modules empty = addModule("Empty ");
		Permissions p = addPermission(m.getModuleId(), "add");

		Map<String, List<Permissions>> all = permissionsService.rbac_bl_getAllModulesPermissions();
		// The map is keyed by module name, and m's entry holds exactly its one permission.
		assertEquals(1, all.get(m.getModuleName()).size());
		assertEquals(p.getPermissionId(), all.get(m.getModuleName()).get(0).getPermissionId());
		// A module with no permissions still appears, mapped to an empty list rather than left
		// out.
		assertTrue(all.get(empty.getModuleName()).isEmpty());

		permissionsService.rbac_bl_deletePermission(p);
		modulesService.rbac_bl_deleteModule(m);
		modulesService.rbac_bl_deleteModule(empty);
	}
}
