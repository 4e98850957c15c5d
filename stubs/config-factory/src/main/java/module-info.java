/**
 * Stand-in for the framework's config factory module.
 */
module com.zoho.yali.config.base.factory {
    requires transitive com.zoho.yali.config;

    exports com.zoho.yali.config.base.factory;
}
