/*
 * Checks MenuItemUtil against view "orders": the role check, the building of a model tree through
 * each item's handler, the dropping of an empty hierarchy, the null-id check and the joining of
 * link parameters.
 */
package com.zoho.yali.core.menuitem;

import static org.junit.jupiter.api.Assertions.*;

import com.zoho.yali.config.base.factory.YConfigFactory;
import com.zoho.yali.core.auth.AuthorizationException;
import com.zoho.yali.core.auth.UserInfoUtil;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewModel;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class MenuItemUtilTest {

    private final ViewContext viewContext = new ViewContext("orders");

    /**
     * Gives the sub item ids in the order they were added.
     */
    private static List<String> subIds(ViewModel model) {
        return model.getSubViewModels().stream().map(sub -> ((MenuItemModel) sub).id()).collect(Collectors.toList());
    }

    @Test
    void authorizesByTheUsersRole() {
        UserInfoUtil.setRoles();
        assertTrue(MenuItemUtil.isAuthorized("save"));
        assertTrue(MenuItemUtil.isAuthorized("unknown"));
        assertFalse(MenuItemUtil.isAuthorized("secret"));
        // A refused item is reported differently by each method: getMenuItemConfig throws, while
        // getMenuItemModel gives null.
        AuthorizationException e = assertThrows(AuthorizationException.class, () -> MenuItemUtil.getMenuItemConfig("secret"));
        assertSame(MenuItemErrorCode.AUTHORIZATION_FAILED, e.errorCode());
        assertEquals("YMENUITEM01", e.errorCode().code());
        // The message is the error code's template formatted with the id through String.format.
        assertEquals("User is not authorized to this menu item ID: (secret)", e.getMessage());
        assertNull(MenuItemUtil.getMenuItemModel(viewContext, "secret"));

        UserInfoUtil.setRoles("admin");
        assertEquals("secret", MenuItemUtil.getMenuItemConfig("secret").id());
        MenuItemModel secret = MenuItemUtil.getMenuItemModel(viewContext, "secret");
        assertNull(secret.properties());
        assertFalse(secret.isDisabled());
    }

    @Test
    void buildsTheTreeThroughTheHandlers() {
        UserInfoUtil.setRoles();
        // The three-argument form with a null middle argument builds the same tree as the
        // two-argument form used below.
        MenuItemModel actions = MenuItemUtil.getMenuItemModel(viewContext, null, "actions");
        assertEquals(List.of("save", "more"), subIds(actions));
        MenuItemModel save = (MenuItemModel) actions.getSubViewModels().get(0);
        // TestHandler reads save's "visibility" property, so save is disabled and takes its
        // disable image.
        assertTrue(save.isDisabled());
        assertEquals("d.png", save.imageSource());
        assertEquals("save", save.properties().get("handled"));
        MenuItemModel more = (MenuItemModel) actions.getSubViewModels().get(1);
        assertEquals("more", more.properties().get("handled"));
        assertEquals(2, ((MenuItemModel) more.getSubViewModels().get(0)).properties().get("copies"));

        UserInfoUtil.setRoles("admin");
        // With admin, "secret" sits between its siblings in configured order. Without the role, it
        // is left out and leaves no gap.
        assertEquals(List.of("save", "secret", "more"), subIds(MenuItemUtil.getMenuItemModel(viewContext, "actions")));
    }

    @Test
    void dropsAHierarchyWithNoVisibleSubItems() {
        // A hierarchy whose sub items are all dropped gives null rather than an empty model.
        assertNull(MenuItemUtil.getMenuItemModel(viewContext, "empty"));
    }

    @Test
    void refusesANullId() {
        // A null id is rejected with this NullPointerException before any lookup.
        NullPointerException e = assertThrows(NullPointerException.class, () -> MenuItemUtil.getMenuItemModel(viewContext, null));
        assertEquals("menuItemId is marked non-null but is null", e.getMessage());
    }

    @Test
    void joinsTheLinkParams() {
        // Parameters are joined as name=value pairs with "&" in configured order. A null list and
        // an empty list both give null, not an empty string.
        assertEquals("a=5&b=$R{id}", MenuItemUtil.getLinkParams(YConfigFactory.getConfig().menuItem("save").parameters()));
        assertNull(MenuItemUtil.getLinkParams(null));
        assertNull(MenuItemUtil.getLinkParams(List.of()));
    }
}
