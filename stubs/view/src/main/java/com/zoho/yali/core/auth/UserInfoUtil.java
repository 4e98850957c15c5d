// Stand-in for the framework's sign-in service: the current user's roles are the ones the host sets.
package com.zoho.yali.core.auth;

import java.util.List;

public class UserInfoUtil {

    private static List<String> roles = List.of();

    public static void setRoles(String... roles) {
        UserInfoUtil.roles = List.of(roles);
    }

    public static boolean hasRole(String role) {
        return roles.contains(role);
    }
}
