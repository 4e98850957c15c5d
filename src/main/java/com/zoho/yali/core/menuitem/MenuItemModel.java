package com.zoho.yali.core.menuitem;

import com.zoho.yali.config.MenuItemConfig;
import com.zoho.yali.config.UicontrolConfig;
import com.zoho.yali.config.base.globalconfig.GlobalYConfigFactory;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.ViewModel;

import java.util.Collections;
import java.util.Objects;

import org.json.JSONObject;

public class MenuItemModel extends ViewModel {

    private final MenuItemConfig menuItemConfig;
    private final String actionSource;
    /**
     * Visibility and properties stay null until MenuItemUtil sets them after construction. The
     * switch in imageSource() throws NullPointerException on a null visibility.
     */
    private MenuItemVisibility visibility;
    private JSONObject properties;


    public MenuItemModel(ViewContext viewContext, UicontrolConfig uiControlConfig, MenuItemConfig menuItemConfig) {
        super(viewContext, uiControlConfig);
        this.menuItemConfig = menuItemConfig;
        // The view that builds the model is recorded as the action source.
        this.actionSource = viewContext.viewName();
    }

    /**
     * returns whether the menu item was disabled or not
     * 
     * @return
     */
    public boolean isDisabled() {
        return this.visibility == MenuItemVisibility.DISABLE;
    }

    /**
     * returns the display name of the menu item
     * 
     * @return
     */
    public String displayName() {
        return this.menuItemConfig.displayName();
    }

    /**
     * returns the image source of the menu item
     * 
     * @return
     */
    public String imageSource() {
        switch (this.visibility) {
            case HIDE:
                return null;
            case DISABLE:
                // Disabled items use the disable-state image and SHOW uses the show-state image.
                return this.menuItemConfig.disable().imageSource();
            default:
                return this.menuItemConfig.show().imageSource();
        }
    }

    /**
     * returns the id of the menu item
     * 
     * @return
     */
    public String id() {
        return this.menuItemConfig.id();
    }

    /**
     * returns the confirm message of the menu item
     * 
     * @return
     */
    public String confirmMessage() {
        return this.menuItemConfig().confirmMessage();
    }

    /**
     * returns the alert shown when the selection is insufficient for this menu item
     * 
     * @return
     */
    public String atLeastSelectOneMsg() {
        return this.menuItemConfig().insufficientSelectionAlert();
    }

    /**
     * returns the link parameters of the menu item's execution link
     * 
     * @return
     */
    public String linkParams() {
        return MenuItemUtil.getLinkParams(this.menuItemConfig().parameters());
    }

    /**
     * The internal link of the menu item execution link
     * 
     * @return
     */
    public String link() {
        // Hierarchy items have no execution link and throw here.
        if (this.menuItemConfig.menuItems() != Collections.EMPTY_LIST) throw new UnsupportedOperationException("The hierarchy menu-item does not support execution link");
        String menuItemURLExtension = GlobalYConfigFactory.getGlobalConfig().getString(MenuItemConstants.MENU_ITEM_URL_EXTENSION);
        // The extension key must be configured even when restUrl is set, because this check runs
        // first.
        Objects.requireNonNull(menuItemURLExtension, "Global configuration key \"" + MenuItemConstants.MENU_ITEM_URL_EXTENSION + "\" must be configured to forward the request to execute the menu item [" + this.id() + "]");
        // Example: id "save" with extension "do" gives "save.do". A configured restUrl takes
        // precedence.
        return this.menuItemConfig().restUrl() != null ? this.menuItemConfig().restUrl() : this.id() + "."+menuItemURLExtension;
    }

    /**
     * The menu item's config object
     * 
     * @return
     */
    public MenuItemConfig menuItemConfig() {
        return this.menuItemConfig;
    }

    /**
     * The view name from where the menu item is being executed
     * 
     * @return
     */
    public String actionSource() {
        return this.actionSource;
    }

    public MenuItemVisibility visibility() {
        return visibility;
    }

    public MenuItemModel visibility(MenuItemVisibility visibility) {
        this.visibility = visibility;
        return this;
    }

    public JSONObject properties() {
        return properties;
    }

    public MenuItemModel properties(JSONObject properties) {
        this.properties = properties;
        return this;
    }
}
