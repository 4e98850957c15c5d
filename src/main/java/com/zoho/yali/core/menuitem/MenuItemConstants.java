/*
 * Holds configuration key names; MenuItemModel.link reads the URL extension key from global
 * configuration.
 */
package com.zoho.yali.core.menuitem;

public class MenuItemConstants {

    public static final String MENU_ITEM_URL_EXTENSION = "menuitem-url-extension";

    public static final String MENU_ITEM = "menu-item";

}
