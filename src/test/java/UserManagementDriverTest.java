/*
 * Checks that the driver's main prints each permission id of role 4 on its own line. It adds a
 * role-4 mapping with a fresh permission id and captures standard output while main runs. It then
 * removes the mapping and looks for the id among the printed lines.
 */
import static org.junit.Assert.assertTrue;

import com.dalrevan.plato.core.rbac.entity.RolePermissionsMap;
import com.dalrevan.plato.core.rbac.service.RolePermissionsMapService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UserManagementDriverTest {

	@Test
	public void driverPrintsThePermissionIdsOfRole4() {
		RolePermissionsMapService service = (RolePermissionsMapService) new ClassPathXmlApplicationContext(
				"config/applicationContext.xml").getBean("rolePermissionsMapService");
		RolePermissionsMap map = new RolePermissionsMap();
		map.setRoleId(4);
		// nanoTime supplies a number unlikely to match the permission id of any existing mapping.
		map.setPermissionId(System.nanoTime());
		service.rbac_bl_addRolePermissionMap(map);

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			UserManagementTest.main(new String[0]);
		} finally {
			System.setOut(out);
			service.rbac_bl_deleteRolePermissionMap(map);
		}
		assertTrue(Arrays.asList(printed.toString().split("\\R")).contains(String.valueOf(map.getPermissionId())));
	}
}
