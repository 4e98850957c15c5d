// Stand-in for the framework's class name check behind its schema formats.
package com.zoho.yali.config.base.schema.validator;

import java.util.Optional;

public class ClassNameFormatValidator {

    /**
     * Empty when the class loads and is a type; else a message naming the class.
     */
    public static Optional<String> validate(String className, Class<?> type) {
        try {
            if (type.isAssignableFrom(Class.forName(className))) {
                return Optional.empty();
            }
            return Optional.of("Class [" + className + "] is not a " + type.getName());
        } catch (ClassNotFoundException e) {
            return Optional.of("Class [" + className + "] is not found");
        }
    }
}
