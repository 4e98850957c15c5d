// The example's menu item handler: an item's properties may set its visibility per view, such as {"orders": "DISABLE"}.
package example;

import com.zoho.yali.config.MenuItemConfig;
import com.zoho.yali.core.menuitem.MenuItemHandler;
import com.zoho.yali.core.menuitem.MenuItemVisibility;
import com.zoho.yali.core.view.ViewContext;

import org.json.JSONObject;

public class ViewRuleHandler implements MenuItemHandler {

    @Override
    public MenuItemVisibility handleMenuItem(MenuItemConfig menuItemConfig, ViewContext viewContext) {
        return MenuItemVisibility.valueOf(menuItemConfig.properties().unwrapped().optString(viewContext.viewName(), "SHOW"));
    }

    @Override
    public JSONObject getProperties(MenuItemConfig menuItemConfig, ViewContext viewContext) {
        return new JSONObject().put("title", menuItemConfig.displayName() + " in " + viewContext.viewName());
    }
}
