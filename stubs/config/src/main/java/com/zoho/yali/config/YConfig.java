// Stand-in for the framework's root configuration, held as the JSON of the configuration file.
package com.zoho.yali.config;

import com.zoho.yali.config.base.YCMap;

import org.json.JSONObject;

public class YConfig {

    private final JSONObject json;

    public YConfig(JSONObject json) {
        this.json = json;
    }

    /**
     * A top-level key of the configuration, or null when absent.
     */
    public String getString(String key) {
        return json.optString(key, null);
    }

    /**
     * Every item under menu-item by its key.
     */
    public YCMap<String, MenuItemConfig> menuItem() {
        YCMap<String, MenuItemConfig> menuItems = new YCMap<>();
        json.getJSONObject("menu-item").keySet().forEach(name -> menuItems.put(name, menuItem(name)));
        return menuItems;
    }

    /**
     * One item under menu-item; for a name that is not configured, isNull() is true.
     */
    public MenuItemConfig menuItem(String name) {
        return new MenuItemConfig(this, json.getJSONObject("menu-item").optJSONObject(name));
    }

    /**
     * The config of a view under view; a view that is not configured names no menu item.
     */
    public ViewConfig view(String name) {
        return new ViewConfig(json.getJSONObject("view").optJSONObject(name, new JSONObject()));
    }
}
