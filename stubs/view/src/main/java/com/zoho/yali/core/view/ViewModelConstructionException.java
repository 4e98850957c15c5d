// Stand-in for the framework's failure to build a view model.
package com.zoho.yali.core.view;

public class ViewModelConstructionException extends Exception {
}
