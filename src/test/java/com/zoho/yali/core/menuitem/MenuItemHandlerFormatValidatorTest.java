/*
 * Checks that MenuItemHandlerFormatValidator, registered on an everit schema under the
 * "menu-item-handler" format, passes a MenuItemHandler class name and fails any other class name.
 */
package com.zoho.yali.core.menuitem;

import static org.junit.jupiter.api.Assertions.*;

import org.everit.json.schema.Schema;
import org.everit.json.schema.ValidationException;
import org.everit.json.schema.loader.SchemaLoader;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class MenuItemHandlerFormatValidatorTest {

    private final MenuItemHandlerFormatValidator validator = new MenuItemHandlerFormatValidator();

    @Test
    void backsTheSchemaFormat() {
        Schema schema = SchemaLoader.builder().addFormatValidator(validator)
                .schemaJson(new JSONObject("{\"type\": \"string\", \"format\": \"menu-item-handler\"}")).build().load().build();
        schema.validate(TestHandler.class.getName());
        // java.lang.String loads but is not a handler, so validation fails with a message that
        // names the class.
        ValidationException e = assertThrows(ValidationException.class, () -> schema.validate("java.lang.String"));
        assertTrue(e.getMessage().contains("java.lang.String"));
    }
}
