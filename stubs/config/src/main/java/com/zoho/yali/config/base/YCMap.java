// Stand-in for the framework's map of config entries.
package com.zoho.yali.config.base;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class YCMap<K, V> extends LinkedHashMap<K, V> {

    public YCMap() {
    }

    public YCMap(Map<K, V> entries) {
        super(entries);
    }

    /**
     * The entries as a JSON object.
     */
    public JSONObject unwrapped() {
        return new JSONObject(this);
    }
}
