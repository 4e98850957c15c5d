// Stand-in for the framework's view configuration.
package com.zoho.yali.config;

import org.json.JSONObject;

public class ViewConfig {

    private final JSONObject json;

    public ViewConfig(JSONObject json) {
        this.json = json;
    }

    /**
     * The id of the menu item that the view names, or null.
     */
    public String menuItem() {
        return json.optString("menu-item", null);
    }
}
