// Stand-in for the framework's data source context; nothing of it is read.
package com.zoho.yali.core.view;

public class DSContext {
}
