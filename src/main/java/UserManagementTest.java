/*
 * Exercises the RBAC services by hand from a main method: it boots a Spring context from an XML
 * file on the classpath, looks each service up by bean name and passes it to a static test method.
 * Five of the test methods follow the same order: add a new entity, list all and print one field,
 * fetch one by a fixed id, set an id on the first object and pass it to the add method again, then
 * delete by a fixed id. rolePermissionsMapTest only reads. Results go to standard output and
 * nothing is asserted.
 */
import com.dalrevan.plato.core.rbac.entity.Modules;
import com.dalrevan.plato.core.rbac.entity.Permissions;
import com.dalrevan.plato.core.rbac.entity.Role;
import com.dalrevan.plato.core.rbac.entity.RoleAssignment;
import com.dalrevan.plato.core.rbac.entity.RoleLevel;
import com.dalrevan.plato.core.rbac.entity.RolePermissionsMap;
import com.dalrevan.plato.core.rbac.service.ModulesService;
import com.dalrevan.plato.core.rbac.service.PermissionsService;
import com.dalrevan.plato.core.rbac.service.RoleAssignmentService;
import com.dalrevan.plato.core.rbac.service.RoleLevelService;
import com.dalrevan.plato.core.rbac.service.RolePermissionsMapService;
import com.dalrevan.plato.core.rbac.service.RoleService;

import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UserManagementTest {
	
	public static void main(String args[])
	{
		// The path is resolved from the classpath root, so config/applicationContext.xml must be
		// on the classpath; if it is not, the constructor throws a BeansException and no test
		// runs.
		ApplicationContext ctx = new ClassPathXmlApplicationContext("config/applicationContext.xml");
		// Each bean is fetched by name and then cast; an unknown name throws
		// NoSuchBeanDefinitionException, and a bean of another type fails at the cast with
		// ClassCastException.
		RoleLevelService roleLevelService = (RoleLevelService)ctx.getBean("roleLevelService");
		ModulesService modulesService = (ModulesService) ctx.getBean("modulesService");
		PermissionsService permissionsService = (PermissionsService) ctx.getBean("permissionsService");
		RoleService roleService = (RoleService) ctx.getBean("roleService");
		RoleAssignmentService roleAssignmentService = (RoleAssignmentService) ctx.getBean("roleAssignmentService");
		RolePermissionsMapService rolePermissionsMapService = (RolePermissionsMapService) ctx.getBean("rolePermissionsMapService");
		// Only this test is run; to exercise another area, call its method here with the matching
		// service fetched above.
		rolePermissionsMapTest(rolePermissionsMapService);
	}
	
	/**
	 * The fixed ids 1, 14 and 16 go straight to the service, so what the get, update and delete
	 * steps touch depends on which role level rows already exist.
	 */
	public static void roleLevelTest(RoleLevelService roleLevelService)
	{
		//insert new Role Level
		RoleLevel e = new RoleLevel();
		e.setRoleLevelName("New1");
		e.setDescription("New1");
		roleLevelService.rbac_bl_addRoleLevel(e);
		
		//list all Role Levels
		System.out.println("List");
		List<RoleLevel> list = roleLevelService.rbac_bl_listRoleLevels();
	    for(int i=0; i<list.size(); i++)
	    {
	    	System.out.println(list.get(i).getRoleLevelName());
	    }
	    
	    //get single Role Level
	    System.out.println("Get role level");
	    RoleLevel rl = roleLevelService.rbac_bl_getRoleLevel(1);
	    // A null result for id 1 makes this line throw NullPointerException, and the update and
	    // delete steps after it never run.
	    System.out.println(rl.getRoleLevelName());
	    
	    	    
	    //update Role Level line
	    e.setRoleLevelId(14);
	    // The object built for the insert is reused with id 14 set, and handing it to the add
	    // method again serves as the update step.
	    e.setRoleLevelName("new entry");
	    e.setDescription("testing");
	    roleLevelService.rbac_bl_addRoleLevel(e);
	    
		
	    //delete Role Level
	    e.setRoleLevelId(16);
	    // Only the id changes before the delete; name and description still carry the update's
	    // values.
	    roleLevelService.rbac_bl_deleteRoleLevel(e);
	}
	
	public static void moduleTest(ModulesService modulesService)
	{
		Modules m = new Modules();
		m.setModuleName("Content Management");
		m.setDescription("Digital content management");
		modulesService.rbac_bl_addModule(m);
		
		System.out.println("List");
		List<Modules> modules = modulesService.rbac_bl_listModules();
		for(int i=0; i<modules.size(); i++)
		{
			System.out.println(modules.get(i).getModuleName());
		}
		System.out.println("Get module");
		Modules m1 = modulesService.rbac_bl_getModule(2);
		System.out.println(m1.getModuleName());
		
		m.setModuleId(2);
		m.setModuleName("Content Management 1");
		m.setDescription("Digital content management");
		modulesService.rbac_bl_addModule(m);
		
		m.setModuleId(2);
		modulesService.rbac_bl_deleteModule(m);
		
		
	}
	
	public static void permissionsTest(PermissionsService permissionsService)
	{
		Permissions p = new Permissions();
		p.setPermissionCode("CM01-ADD");
		p.setPermissionName("add");
		p.setModuleId(3);
		p.setDescription("Add new value");
		permissionsService.rbac_bl_addPermission(p);

		System.out.println("List");
		List<Permissions> permissions = permissionsService.rbac_bl_listPermissions();
		for(int i=0; i<permissions.size(); i++)
		{
			System.out.println(permissions.get(i).getPermissionName());
		}
		System.out.println("Get module");
		Permissions p1 = permissionsService.rbac_bl_getPermission(1);
		System.out.println(p1.getPermissionName());
		
		p.setPermissionId(1);
		p.setPermissionCode("CM01-add new");
		p.setPermissionName("add");
		p.setModuleId(3);
		p.setDescription("Add new value");
		permissionsService.rbac_bl_addPermission(p);
		
		p.setPermissionId(2);
		permissionsService.rbac_bl_deletePermission(p);
		
		// Each map key is printed as a header, followed by the names in its permission list; an
		// empty map prints nothing.
		Map<String, List<Permissions>> modulesPermissions = permissionsService.rbac_bl_getAllModulesPermissions();
		for(Map.Entry<String, List<Permissions>> modulePermissionEntry: modulesPermissions.entrySet())
		{
			System.out.println(modulePermissionEntry.getKey());
			List<Permissions> permissionList = modulePermissionEntry.getValue();
			for(int i=0; i< permissionList.size(); i++)
			{
				System.out.println(permissionList.get(i).getPermissionName());
			}
		}
	}
	
	public static void roleTest(RoleService roleService)
	{
		Role r = new Role();
		r.setRoleName("admin");
		r.setRoleLevelId(1);
		r.setDescription("Admin Role");
		roleService.rbac_bl_addRole(r);
		
		System.out.println();
		System.out.println("List");
		List<Role> roles = roleService.rbac_bl_listRoles();
		for(int i=0; i<roles.size(); i++)
		{
			System.out.println(roles.get(i).getRoleName());
		}
		System.out.println();
		System.out.println("Get role");
		Role r1 = roleService.rbac_bl_getRole(2);
		System.out.println(r1.getRoleName());
		
		r.setRoleId(2);
		r.setRoleName("admin1");
		r.setRoleLevelId(1);
		r.setDescription("Admin Role");
		roleService.rbac_bl_addRole(r);
		
		r.setRoleId(1);
		roleService.rbac_bl_deleteRole(r);
	}
	
	public static void roleAssignmentTest(RoleAssignmentService roleAssignmentService)
	{
		RoleAssignment ra = new RoleAssignment();
		ra.setRoleId(2);
		// User ids are passed as long values, hence the 1L literal, while role ids are int.
		ra.setUserId(1L);
		roleAssignmentService.rbac_bl_addRoleAssignment(ra);
				
		System.out.println();
		System.out.println("List");
		List<RoleAssignment> roleAssignments = roleAssignmentService.rbac_bl_listRoleAssignments();
		for(int i=0; i<roleAssignments.size(); i++)
		{
			System.out.println(roleAssignments.get(i).getUserId());
		}
		System.out.println();
		System.out.println("Get role assignment");
		RoleAssignment ra1 = roleAssignmentService.rbac_bl_getRoleAssignment(1);
		System.out.println(ra1.getUserId());
		
		ra.setRoleAssignmentId(2);
		ra.setRoleId(3);
		ra.setUserId(1L);
		roleAssignmentService.rbac_bl_addRoleAssignment(ra);
		
		ra.setRoleAssignmentId(3);
		roleAssignmentService.rbac_bl_deleteRoleAssignment(ra);
	}
	
	public static void rolePermissionsMapTest(RolePermissionsMapService rolePermissionsMapService)
	{
		// Role 4 is fixed; each returned mapping prints its permission id on its own line, and an
		// empty list prints nothing.
		List<RolePermissionsMap> rolePermissionsMap = rolePermissionsMapService.rbac_bl_getRolePermissions(4);
		
		for(int i=0; i<rolePermissionsMap.size(); i++)
		{
			System.out.println(rolePermissionsMap.get(i).getPermissionId());
		}
	}

}
