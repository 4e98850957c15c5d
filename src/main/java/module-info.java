/**
 * Declares logging, JSON schema, JSON, Lombok, config and view dependencies, and exports the menu
 * item package plus its JSON model subpackage.
 */
module com.zoho.yali.core.menuitem {
    requires java.logging;
    requires everit.json.schema;
    requires com.fasterxml.jackson.core;
    requires org.json;
    requires lombok;
    
    requires com.zoho.yali.config.base.factory;
    requires com.zoho.yali.core.view;
    requires com.zoho.yali.core.view.uicontrol.chain;
    requires com.zoho.yali.config;
    
    exports com.zoho.yali.core.menuitem;
    exports com.zoho.yali.core.menuitem.model.json;
}
