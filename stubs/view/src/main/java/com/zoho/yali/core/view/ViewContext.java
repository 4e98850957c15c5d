// Stand-in for the framework's view context: a view's name and its config.
package com.zoho.yali.core.view;

import com.zoho.yali.config.ViewConfig;
import com.zoho.yali.config.base.factory.YConfigFactory;

public class ViewContext {

    private final String viewName;
    private final ViewConfig viewConfig;

    public ViewContext(String viewName) {
        this.viewName = viewName;
        this.viewConfig = YConfigFactory.getConfig().view(viewName);
    }

    public String viewName() {
        return viewName;
    }

    public ViewConfig viewConfig() {
        return viewConfig;
    }
}
