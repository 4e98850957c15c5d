/*
 * Checks that MenuItemController adds a menu item model only for a view that names one, and only
 * when the user's roles allow it. It uses the same validate-then-customise steps as the example
 * host.
 */
package com.zoho.yali.core.menuitem;

import static org.junit.jupiter.api.Assertions.*;

import com.zoho.yali.config.UicontrolConfig;
import com.zoho.yali.core.auth.UserInfoUtil;
import com.zoho.yali.core.view.DSContext;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewModel;

import org.junit.jupiter.api.Test;

class MenuItemControllerTest {

    private final MenuItemController controller = new MenuItemController(new UicontrolConfig());

    /**
     * Calls getCustomisedViewModel only when validate passes, so a view with no menu item gives an
     * empty model.
     */
    private ViewModel run(String viewName) throws Exception {
        ViewContext viewContext = new ViewContext(viewName);
        ViewModel viewModel = new ViewModel(viewContext, new UicontrolConfig());
        if (controller.validate(viewContext)) {
            controller.getCustomisedViewModel(viewModel, new DSContext());
        }
        return viewModel;
    }

    @Test
    void addsTheMenuItemThatTheViewNames() throws Exception {
        // Clears the static roles that another test may have left set.
        UserInfoUtil.setRoles();
        assertEquals("actions", ((MenuItemModel) run("orders").getSubViewModels().get(0)).id());
        assertFalse(controller.validate(new ViewContext("home")));
        assertTrue(run("home").getSubViewModels().isEmpty());
    }

    @Test
    void addsNothingForAnUnauthorizedMenuItem() throws Exception {
        UserInfoUtil.setRoles();
        // The "vault" item needs the admin role: with no roles nothing is added, and with admin
        // exactly one model is added.
        assertTrue(run("vault").getSubViewModels().isEmpty());
        UserInfoUtil.setRoles("admin");
        assertEquals(1, run("vault").getSubViewModels().size());
    }
}
