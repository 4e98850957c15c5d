// Stand-in for the framework's class loading helper.
package com.zoho.yali.core.util;

public class ClassLoaderUtil {

    /**
     * Loads the class and creates it with its no-argument constructor.
     */
    public static Object createInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create an instance of " + className, e);
        }
    }
}
