/*
 * Checks the client values that MenuItemModel derives from an item's configuration: the link, the
 * messages, the view as action source, and the image chosen by visibility, plus the failure cases.
 */
package com.zoho.yali.core.menuitem;

import static org.junit.jupiter.api.Assertions.*;

import com.zoho.yali.config.base.factory.YConfigFactory;
import com.zoho.yali.core.view.ViewContext;

import org.junit.jupiter.api.Test;

class MenuItemModelTest {

    /**
     * The visibility setter returns the model itself, so a test can chain it and the image can
     * depend on it.
     */
    private static MenuItemModel model(String id) {
        return new MenuItemModel(new ViewContext("orders"), null, YConfigFactory.getConfig().menuItem(id))
                .visibility(MenuItemVisibility.SHOW);
    }

    @Test
    void givesTheValuesForTheClient() {
        MenuItemModel save = model("save");
        assertEquals("save.do", save.link());
        assertEquals("Sure?", save.confirmMessage());
        assertEquals("Pick one", save.atLeastSelectOneMsg());
        assertEquals("orders", save.actionSource());
        assertEquals("s.png", save.imageSource());
        assertFalse(save.isDisabled());
        // A hidden item has no image. Only SHOW and DISABLE pick an image.
        assertNull(save.visibility(MenuItemVisibility.HIDE).imageSource());
    }

    @Test
    void linksToTheRestUrlFirst() {
        assertEquals("/print", model("print").link());
    }

    @Test
    void aHierarchyHasNoLink() {
        // "more" holds sub items, and a hierarchy refuses link rather than returning one.
        assertThrows(UnsupportedOperationException.class, () -> model("more").link());
    }

    @Test
    void needsTheUrlExtension() {
        // GlobalYConfigFactory rereads the file on each call, so the finally block must restore
        // the property or later tests would read broken.json.
        System.setProperty("menuitem.config", "src/test/resources/broken.json");
        try {
            MenuItemModel model = new MenuItemModel(new ViewContext("x"), null, YConfigFactory.getConfig().menuItem("a"));
            NullPointerException e = assertThrows(NullPointerException.class, model::link);
            assertTrue(e.getMessage().contains("\"menuitem-url-extension\" must be configured"));
        } finally {
            System.setProperty("menuitem.config", "src/test/resources/menuitems.json");
        }
    }
}
