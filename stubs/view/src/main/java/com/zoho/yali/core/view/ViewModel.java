// Stand-in for the framework's view model: a view context and the sub view models added to it.
package com.zoho.yali.core.view;

import com.zoho.yali.config.UicontrolConfig;

import java.util.ArrayList;
import java.util.List;

public class ViewModel {

    private final ViewContext viewContext;
    private final List<ViewModel> subViewModels = new ArrayList<>();

    public ViewModel(ViewContext viewContext, UicontrolConfig uiControlConfig) {
        this.viewContext = viewContext;
    }

    public ViewContext viewContext() {
        return viewContext;
    }

    public void addSubViewModel(ViewModel subViewModel) {
        subViewModels.add(subViewModel);
    }

    /**
     * The sub view models in the order they were added.
     */
    public List<ViewModel> getSubViewModels() {
        return subViewModels;
    }
}
