// Stand-in for the framework's handler configuration of a menu item.
package com.zoho.yali.config.menu_item;

import org.json.JSONObject;

public class HandlerConfig {

    private final JSONObject json;

    public HandlerConfig(JSONObject json) {
        this.json = json;
    }

    public String className() {
        return json.optString("class-name", null);
    }
}
