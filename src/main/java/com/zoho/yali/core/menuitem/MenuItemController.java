/*
 * Adds a menu item sub-model to a view whose configuration names a menu item. Before that, it
 * checks once that each configured menu item's id equals its key. validate lets this chain step
 * run only when the view's menu item reference is non-null. getCustomisedViewModel then builds the
 * model through MenuItemUtil and attaches it only if one comes back.
 */
package com.zoho.yali.core.menuitem;

import com.zoho.yali.config.MenuItemConfig;
import com.zoho.yali.config.UicontrolConfig;
import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.base.factory.YConfigFactory;
import com.zoho.yali.core.view.DSContext;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewModel;
import com.zoho.yali.core.view.ViewModelConstructionException;
import com.zoho.yali.core.view.uicontrol.chain.YaliChainableController;

public class MenuItemController extends YaliChainableController {

    static {

        YCMap<String, MenuItemConfig> menuItemConfigs = YConfigFactory.getConfig().menuItem();

        menuItemConfigs.keySet().forEach((menuItemName) -> {
            String menuItemId = YConfigFactory.getConfig().menuItem(menuItemName).id();
            
            if (!menuItemId.equals(menuItemName)) {
                        throw new IllegalArgumentException("MenuItemName (menu-item." + menuItemName
                                + ") and it's MenuItemId (menu-item." + menuItemName
                                + ".id) should be same.");
            }
        });
    }

    public MenuItemController(UicontrolConfig uiControlConfig) {
        super(uiControlConfig);
    }

    @Override
    public boolean validate(ViewContext viewCtx) {
        return viewCtx.viewConfig().menuItem() != null;
    }

    @Override
    public ViewModel getCustomisedViewModel(ViewModel viewModel, DSContext dsContext) throws ViewModelConstructionException {

        ViewContext viewCtx = viewModel.viewContext();
        String menuItemId = viewCtx.viewConfig().menuItem();
        ViewModel menuItemModel = MenuItemUtil.getMenuItemModel(viewCtx, uiControlConfig(), menuItemId);
        // Null means the role check failed, the handler returned HIDE, or a hierarchy had no
        // visible children; the view is then returned without a menu item.
        if(menuItemModel != null) {
        	viewModel.addSubViewModel(menuItemModel);
        }

        return viewModel;
    }
}
