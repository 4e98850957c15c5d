// Stand-in for the framework's menu item configuration, one item under menu-item.
package com.zoho.yali.config;

import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.menu_item.HandlerConfig;
import com.zoho.yali.config.menu_item.ImageConfig;
import com.zoho.yali.config.menu_item.ParametersConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuItemConfig {

    private final YConfig root;
    private final JSONObject json;

    public MenuItemConfig(YConfig root, JSONObject json) {
        this.root = root;
        this.json = json;
    }

    public boolean isNull() {
        return json == null;
    }

    public String id() {
        return json.optString("id", null);
    }

    public String displayName() {
        return json.optString("display-name", null);
    }

    public String role() {
        return json.optString("role", null);
    }

    public String confirmMessage() {
        return json.optString("confirm-message", null);
    }

    public String insufficientSelectionAlert() {
        return json.optString("insufficient-selection-alert", null);
    }

    public String restUrl() {
        return json.optString("rest-url", null);
    }

    public HandlerConfig handler() {
        return new HandlerConfig(json.optJSONObject("handler", new JSONObject()));
    }

    public ImageConfig show() {
        return new ImageConfig(json.optJSONObject("show", new JSONObject()));
    }

    public ImageConfig disable() {
        return new ImageConfig(json.optJSONObject("disable", new JSONObject()));
    }

    public YCMap<String, Object> properties() {
        return new YCMap<>(json.optJSONObject("properties", new JSONObject()).toMap());
    }

    public List<ParametersConfig> parameters() {
        List<ParametersConfig> parameters = new ArrayList<>();
        json.optJSONArray("parameters", new JSONArray()).forEach(param -> parameters.add(new ParametersConfig((JSONObject) param)));
        return parameters;
    }

    /**
     * The items whose ids menu-items lists, or the very Collections.emptyList() when there are none.
     */
    public List<MenuItemConfig> menuItems() {
        JSONArray ids = json.optJSONArray("menu-items", new JSONArray());
        if (ids.isEmpty()) {
            return Collections.emptyList();
        }
        List<MenuItemConfig> menuItems = new ArrayList<>();
        ids.forEach(id -> menuItems.add(root.menuItem((String) id)));
        return menuItems;
    }
}
