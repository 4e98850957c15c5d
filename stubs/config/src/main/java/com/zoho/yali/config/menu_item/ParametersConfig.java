// Stand-in for the framework's configuration of one menu item link parameter.
package com.zoho.yali.config.menu_item;

import org.json.JSONObject;

public class ParametersConfig {

    private final JSONObject json;

    public ParametersConfig(JSONObject json) {
        this.json = json;
    }

    public String name() {
        return json.getString("name");
    }

    public String value() {
        return json.getString("value");
    }

    /**
     * The scope name, such as STATIC or REQUEST.
     */
    public String scope() {
        return json.getString("scope");
    }
}
