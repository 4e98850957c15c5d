// Stand-in for the framework's error code: a code and its message.
package com.zoho.yali.core.exception;

public class YErrorCode {

    private final String code;
    private final String message;

    protected YErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String code() {
        return code;
    }

    /**
     * The message, with %s where the arguments go.
     */
    @Override
    public String toString() {
        return message;
    }
}
