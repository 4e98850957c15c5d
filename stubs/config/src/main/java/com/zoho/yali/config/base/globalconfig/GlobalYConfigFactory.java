// Stand-in for the framework's global configuration: the file that the menuitem.config system property names.
package com.zoho.yali.config.base.globalconfig;

import com.zoho.yali.config.YConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;

public class GlobalYConfigFactory {

    public static final String CONFIG_PROPERTY = "menuitem.config";

    /**
     * The configuration, read from its file on each call.
     */
    public static YConfig getGlobalConfig() {
        try {
            return new YConfig(new JSONObject(Files.readString(Path.of(System.getProperty(CONFIG_PROPERTY)))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
