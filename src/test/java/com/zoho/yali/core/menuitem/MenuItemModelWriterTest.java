/*
 * Writes the "actions" tree for view "orders" with no roles and compares the exact compact JSON.
 * Field order, null display names, omitted images and links, and nesting under "menuItems" are all
 * part of what is checked.
 */
package com.zoho.yali.core.menuitem;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.zoho.yali.core.auth.UserInfoUtil;
import com.zoho.yali.core.menuitem.model.json.MenuItemModelWriter;
import com.zoho.yali.core.view.ViewContext;
import com.zoho.yali.core.view.model.VMWriterContext;

import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class MenuItemModelWriterTest {

    @Test
    void writesTheTreeAsJson() throws Exception {
        UserInfoUtil.setRoles();
        StringWriter out = new StringWriter();
        // No pretty printer is used, so the output can be compared as one string.
        JsonGenerator generator = new JsonFactory().createGenerator(out);
        VMWriterContext context = new VMWriterContext();
        context.put("JSONGENERATOR", generator);
        generator.writeStartObject();
        // The output stream is null, which shows that the writer writes only through the generator
        // taken from the context.
        new MenuItemModelWriter().write(MenuItemUtil.getMenuItemModel(new ViewContext("orders"), "actions"), context, null);
        generator.writeEndObject();
        // Closing flushes the generator into the StringWriter before it is read.
        generator.close();

        // "secret" is absent because no role is set. A hierarchy item has no actionLink, and save,
        // being disabled, shows its disable image d.png.
        assertEquals("{\"menuItem\":{\"disabled\":false,\"menuItemId\":\"actions\",\"displayName\":null,\"actionSource\":\"orders\","
                + "\"renderingAttr\":{\"handled\":\"actions\"},\"menuItems\":["
                + "{\"disabled\":true,\"menuItemId\":\"save\",\"displayName\":\"Save\",\"imageSrc\":\"d.png\",\"actionSource\":\"orders\","
                + "\"renderingAttr\":{\"handled\":\"save\"},\"actionLink\":\"save.do\",\"linkParams\":\"a=5&b=$R{id}\","
                + "\"confirmString\":\"Sure?\",\"atleastSelectOneRow\":\"Pick one\"},"
                + "{\"disabled\":false,\"menuItemId\":\"more\",\"displayName\":null,\"actionSource\":\"orders\","
                + "\"renderingAttr\":{\"handled\":\"more\"},\"menuItems\":["
                + "{\"disabled\":false,\"menuItemId\":\"print\",\"displayName\":null,\"actionSource\":\"orders\","
                + "\"renderingAttr\":{\"copies\":2},\"actionLink\":\"/print\"}]}]}}", out.toString());
    }
}
