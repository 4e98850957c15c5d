/**
 * Stand-in for the framework's configuration module: the JSON file that the menuitem.config system property names.
 */
module com.zoho.yali.config {
    requires transitive org.json;

    exports com.zoho.yali.config;
    exports com.zoho.yali.config.base;
    exports com.zoho.yali.config.base.globalconfig;
    exports com.zoho.yali.config.base.schema.validator;
    exports com.zoho.yali.config.menu_item;
}
