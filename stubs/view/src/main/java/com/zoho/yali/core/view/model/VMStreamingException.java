// Stand-in for the framework's failure to write a view model.
package com.zoho.yali.core.view.model;

public class VMStreamingException extends Exception {

    public VMStreamingException(String message, Throwable cause) {
        super(message, cause);
    }
}
