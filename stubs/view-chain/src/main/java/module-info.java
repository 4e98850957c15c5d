/**
 * Stand-in for the framework's chain of UI control controllers.
 */
module com.zoho.yali.core.view.uicontrol.chain {
    requires transitive com.zoho.yali.core.view;

    exports com.zoho.yali.core.view.uicontrol.chain;
}
