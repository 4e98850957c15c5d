package com.zoho.yali.core.menuitem;

import com.zoho.yali.config.MenuItemConfig;
import com.zoho.yali.config.UicontrolConfig;
import com.zoho.yali.config.base.factory.YConfigFactory;
import com.zoho.yali.config.menu_item.ParametersConfig;
import com.zoho.yali.core.auth.AuthorizationException;
import com.zoho.yali.core.auth.UserInfoUtil;
import com.zoho.yali.core.util.ClassLoaderUtil;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewModel;

import java.util.List;
import java.util.logging.Logger;

import lombok.NonNull;

import org.json.JSONObject;

public class MenuItemUtil {

    private static final Logger LOG = Logger.getLogger(MenuItemUtil.class.getName());

    /**
     * Return the menu config object for the given id
     * 
     * @param menuItemID
     * @return
     */
    public static MenuItemConfig getMenuItemConfig(@NonNull String menuItemID) {

        // Throws AuthorizationException when the current user lacks the item's role.
        if (!isAuthorized(menuItemID)) {
            throw new AuthorizationException(MenuItemErrorCode.AUTHORIZATION_FAILED, new Object[]{menuItemID});
        }

        return YConfigFactory.getConfig().menuItem(menuItemID);
    }

    /**
     * Checks whether the user is authorized to use the menu item
     * @param menuItemID
     * @return
     */
    public static boolean isAuthorized(@NonNull String menuItemID) {

        MenuItemConfig menuItemConfig = YConfigFactory.getConfig().menuItem(menuItemID);

        // An id with no configuration counts as authorized, and a configured item without a role
        // is open to every user.
        if (!menuItemConfig.isNull()) {
            String roleName = menuItemConfig.role();
            return roleName == null || UserInfoUtil.hasRole(roleName);
        }
        return true;

    }

    /**
     * Constructs the parameters for the execution link for the menu item
     * @param paramDetails Running Parameter configuration of the menu item
     * @return the link param string, or null when there are no parameters
     *    ----------------------------------------------------------------
     *    The parameter string would be in the form of
     *      name1=$<scope>{value1}&name2=value2&name3=$<scope>{value3}
     *    where <scope> is the first character of the parameter's scope
     *    a STATIC value would be directly added to the link
     *    the other values would be added to the link as placeholders
     *    ----------------------------------------------------------------
     */
    public static String getLinkParams(List<ParametersConfig> paramDetails) {
        StringBuilder linkParams = new StringBuilder();

        // A null or empty list returns null, not an empty string.
        if (paramDetails != null && !paramDetails.isEmpty()) {
            paramDetails.forEach(params -> {
                String paramValue = params.value();
                String scope = params.scope().toString();
                // The separator goes only between entries, so there is never a leading or trailing
                // &.
                if (linkParams.length() > 0) {
                    linkParams.append("&");
                }
                linkParams.append(params.name());
                linkParams.append("=");
                // Example: a (scope STATIC, value 5) and b (scope whose name begins with R, value
                // id) give a=5&b=$R{id}.
                if (!scope.equals("STATIC")) {
                    linkParams.append("$").append(scope.charAt(0)).append("{").append(paramValue).append("}");
                }
                else {
                    linkParams.append(paramValue);
                }

            });
            return linkParams.toString();
        }

        return null;
    }

    /**
     * Constructs the menu item model for the given configuration id
     * @param viewContext the view context
     * @param menuItemId
     * @return
     */
    public static MenuItemModel getMenuItemModel(@NonNull ViewContext viewContext, @NonNull String menuItemId) {
        // The model is built with a null UI control config.
        return getMenuItemModel(viewContext, null, menuItemId);
    }

    /**
     * Constructs the menu item model for the given configuration id
     * @param viewContext the view context
     * @param uiControlConfig
     * @param menuItemId
     * @return
     */
    public static MenuItemModel getMenuItemModel(@NonNull ViewContext viewContext, UicontrolConfig uiControlConfig, @NonNull String menuItemId) {
        try {
            MenuItemConfig menuItemConfig = getMenuItemConfig(menuItemId);
            // A null class name means the item has no handler of its own.
            String handlerClassName = menuItemConfig.handler().className();
            return getMenuItemModel(viewContext, uiControlConfig, menuItemConfig, handlerClassName);
        }
        catch (AuthorizationException e) {
            LOG.warning(e.getMessage());
            return null;
        }

    }

    /**
     * @param viewContext        the view context
     * @param uiControlConfig
     * @param menuItemConfig config of the menu item
     * @param currentHandlerClassName handler class used for this menu item, may be null
     * @return
     */
    private static MenuItemModel getMenuItemModel(ViewContext viewContext, UicontrolConfig uiControlConfig, MenuItemConfig menuItemConfig,
            String currentHandlerClassName) {

        String menuItemID = menuItemConfig.id();

        // Sub items reach this point through recursion, not getMenuItemConfig, so their role is
        // checked here. Unauthorized ones are dropped.
        if (!isAuthorized(menuItemID)) {
            LOG.warning(String.format(MenuItemErrorCode.AUTHORIZATION_FAILED.toString(), menuItemID));
            return null;
        }

        MenuItemVisibility visibility = MenuItemVisibility.SHOW;
        // Configured properties apply only when no handler is given, and an empty map becomes
        // null.
        JSONObject properties = menuItemConfig.properties().isEmpty() ? null : menuItemConfig.properties().unwrapped();

        if (currentHandlerClassName != null) {
            // ClassCastException if the named class does not implement MenuItemHandler.
            MenuItemHandler handler = (MenuItemHandler) ClassLoaderUtil.createInstance(currentHandlerClassName);
            visibility = handler.handleMenuItem(menuItemConfig, viewContext);
            // HIDE drops the item before its sub items are built or its properties requested.
            if (visibility == MenuItemVisibility.HIDE) {
                return null;
            }
            properties = handler.getProperties(menuItemConfig, viewContext);
           
        }

        MenuItemModel model = new MenuItemModel(viewContext, uiControlConfig, menuItemConfig);

        if (!menuItemConfig.menuItems().isEmpty()) {
            for (MenuItemConfig subMenuItemConfig : menuItemConfig.menuItems()) {

                // A child inherits its parent's configured handler, not one the parent itself
                // inherited. A grandchild therefore gets no handler unless its own parent names
                // one.
                String parentMenuItemHandler = menuItemConfig.handler().className();
                String childHandlerClassName = subMenuItemConfig.handler().className();

                // sub menu items without their own handler inherit the parent's handler
                if (childHandlerClassName == null) {
                    childHandlerClassName = parentMenuItemHandler;
                }
                ViewModel subModel = getMenuItemModel(viewContext, uiControlConfig, subMenuItemConfig, childHandlerClassName);

                if (subModel != null) {
                    model.addSubViewModel(subModel);
                }
            }

            // A hierarchy whose sub items were all hidden or unauthorized is dropped as well.
            if (model.getSubViewModels().isEmpty()) {
                return null;
            }
        }

        // DISABLE still yields a model; only isDisabled() and imageSource() reflect it.
        model.visibility(visibility);
        model.properties(properties);
        return model;
    }
}
