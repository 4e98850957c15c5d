// Stand-in for the framework's image configuration of a menu item state (show or disable).
package com.zoho.yali.config.menu_item;

import org.json.JSONObject;

public class ImageConfig {

    private final JSONObject json;

    public ImageConfig(JSONObject json) {
        this.json = json;
    }

    public String imageSource() {
        return json.optString("image-source", null);
    }
}
