// Stand-in for the framework's UI control configuration; nothing of it is read.
package com.zoho.yali.config;

public class UicontrolConfig {
}
