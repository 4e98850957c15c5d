// Stand-in for the framework's config factory: the root configuration of the configuration file.
package com.zoho.yali.config.base.factory;

import com.zoho.yali.config.YConfig;
import com.zoho.yali.config.base.globalconfig.GlobalYConfigFactory;

public class YConfigFactory {

    /**
     * The root configuration.
     */
    public static YConfig getConfig() {
        return GlobalYConfigFactory.getGlobalConfig();
    }
}
