/*
 * Builds menu item error codes by appending a two-digit index to a fixed tag, so "01" becomes
 * YMENUITEM01.
 */
package com.zoho.yali.core.menuitem;

import com.zoho.yali.core.exception.YErrorCode;

public class MenuItemErrorCode extends YErrorCode {

    private static final String YALI_MENU_ITEM_ERROR_CODE_ID_PREFIX = "YMENUITEM";

    private static String prependId(String index) {

        return YALI_MENU_ITEM_ERROR_CODE_ID_PREFIX + index;
    }

    /**
     * The %s placeholder takes the menu item id, which MenuItemUtil fills in when it logs refused
     * access.
     */
    public static final MenuItemErrorCode AUTHORIZATION_FAILED = new MenuItemErrorCode(prependId("01"),
            "User is not authorized to this menu item ID: (%s)");

    private MenuItemErrorCode(String code, String message) {

        super(code, message);
    }
    
}
