/*
 * Lets a JSON schema check strings of format "menu-item-handler" by delegating to
 * ClassNameFormatValidator with MenuItemHandler as the expected type; an empty Optional means
 * valid.
 */
package com.zoho.yali.core.menuitem;

import com.zoho.yali.config.base.schema.validator.ClassNameFormatValidator;

import java.util.Optional;

import org.everit.json.schema.FormatValidator;

public class MenuItemHandlerFormatValidator implements FormatValidator {

    @Override
    public Optional<String> validate(String className) {

        return ClassNameFormatValidator.validate(className, MenuItemHandler.class);
    }

    @Override
    public String formatName() {

        return "menu-item-handler";
    }
}
