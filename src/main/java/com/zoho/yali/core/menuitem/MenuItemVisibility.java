/*
 * The three results a MenuItemHandler returns: HIDE drops the item, and DISABLE shows it disabled.
 */
package com.zoho.yali.core.menuitem;

public enum MenuItemVisibility {
   HIDE, SHOW, DISABLE;
    
}
