/*
 * Holds the camel-case key names for a menu item's response fields, covering display name, link,
 * parameters, confirmation, image source, disabled flag and action source.
 */
package com.zoho.yali.core.menuitem;

public class MenuItemResponseConstants {

    public static final String MENU_ITEM = "menuItem";
    public static final String DISPLAY_NAME = "displayName";
    public static final String RENDERING_ATTR = "renderingAttr";
    public static final String MENU_ITEMS = "menuItems";
    public static final String LINK_PARAMS = "linkParams";
    public static final String CONFIRM_STRING = "confirmString";
    public static final String ATLEAST_SELECT_ONE_ROW = "atleastSelectOneRow";
    public static final String ACTION_LINK = "actionLink";
    public static final String TITLE = "title";
    public static final String IMAGE_SRC = "imageSrc";
    public static final String MENU_ITEM_ID = "menuItemId";
    public static final String DISABLED = "disabled";
    /**
     * Same name as MenuItemModel.actionSource, which holds the view name the item was built in.
     */
    public static final String ACTION_SOURCE = "actionSource";

}
