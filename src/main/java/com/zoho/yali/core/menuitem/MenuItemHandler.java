package com.zoho.yali.core.menuitem;

import com.zoho.yali.config.MenuItemConfig;
import com.zoho.yali.core.view.ViewContext;

import org.json.JSONObject;

/**
 * Implementations are named by class in config and created through ClassLoaderUtil each time a
 * menu item model is built.
 */
public interface MenuItemHandler {

    /**
     * Gets the visibility of the menu based on the menu configuration and view context
     * @param menuItemConfig    The menu configuration 
     * @param viewContext       The current viewcontext
     * @return                  The visibility of the respective menu item
     *                          Valid Values
     *                          HIDE   - The menu item would be eliminated
     *                          SHOW   - The menu item would be shown normally
     *                          DISABLE- The menu item would be disabled and shown to the user
     */
    MenuItemVisibility handleMenuItem(MenuItemConfig menuItemConfig, ViewContext viewContext);
    /**
     * Gets the properties to be set on the menu item model
     * @param menuItemConfig    The menu configuration 
     * @param viewContext       The current viewcontext
     * @return                  The properties present on the menu item
     *                          Valid Values
     *                          A JSON object containing multiple properties
     */
    JSONObject getProperties(MenuItemConfig menuItemConfig,  ViewContext viewContext);   
    
}
