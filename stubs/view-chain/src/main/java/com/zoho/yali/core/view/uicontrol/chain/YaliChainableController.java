// Stand-in for the framework's chainable controller: the host calls each controller of its chain for a view.
package com.zoho.yali.core.view.uicontrol.chain;

import com.zoho.yali.config.UicontrolConfig;
import com.zoho.yali.core.view.DSContext;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewModel;
import com.zoho.yali.core.view.ViewModelConstructionException;

public abstract class YaliChainableController {

    private final UicontrolConfig uiControlConfig;

    protected YaliChainableController(UicontrolConfig uiControlConfig) {
        this.uiControlConfig = uiControlConfig;
    }

    public UicontrolConfig uiControlConfig() {
        return uiControlConfig;
    }

    /**
     * Whether this controller applies to the view.
     */
    public abstract boolean validate(ViewContext viewCtx);

    /**
     * Adds this controller's part to the view model and returns it.
     */
    public abstract ViewModel getCustomisedViewModel(ViewModel viewModel, DSContext dsContext) throws ViewModelConstructionException;
}
