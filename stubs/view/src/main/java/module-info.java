/**
 * Stand-in for the framework's view module, with its auth, util and exception packages.
 */
module com.zoho.yali.core.view {
    requires transitive com.zoho.yali.config;
    requires com.zoho.yali.config.base.factory;

    exports com.zoho.yali.core.view;
    exports com.zoho.yali.core.view.model;
    exports com.zoho.yali.core.auth;
    exports com.zoho.yali.core.util;
    exports com.zoho.yali.core.exception;
}
