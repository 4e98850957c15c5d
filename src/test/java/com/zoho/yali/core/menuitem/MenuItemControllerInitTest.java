package com.zoho.yali.core.menuitem;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Runs in a JVM of its own, where MenuItemController is first loaded with a config whose key differs from its id.
 */
class MenuItemControllerInitTest {

    @Test
    void failsToLoadWhenAKeyDiffersFromItsId() {
        System.setProperty("menuitem.config", "src/test/resources/broken.json");
        ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class, () -> new MenuItemController(null));
        assertEquals("MenuItemName (menu-item.a) and it's MenuItemId (menu-item.a.id) should be same.", error.getCause().getMessage());
    }
}
