package com.zoho.yali.core.menuitem;

import com.zoho.yali.config.MenuItemConfig;
import com.zoho.yali.core.view.ViewContext;

import org.json.JSONObject;

/**
 * Takes the visibility from the configured property "visibility" and gives the properties {"handled": id}.
 */
public class TestHandler implements MenuItemHandler {

    @Override
    public MenuItemVisibility handleMenuItem(MenuItemConfig menuItemConfig, ViewContext viewContext) {
        return MenuItemVisibility.valueOf(menuItemConfig.properties().getOrDefault("visibility", "SHOW").toString());
    }

    @Override
    public JSONObject getProperties(MenuItemConfig menuItemConfig, ViewContext viewContext) {
        return new JSONObject().put("handled", menuItemConfig.id());
    }
}
