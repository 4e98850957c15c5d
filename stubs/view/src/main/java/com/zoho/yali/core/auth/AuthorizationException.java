// Stand-in for the framework's authorization failure.
package com.zoho.yali.core.auth;

import com.zoho.yali.core.exception.YErrorCode;

public class AuthorizationException extends RuntimeException {

    private final YErrorCode errorCode;

    /**
     * The message is the error code's message formatted with the arguments.
     */
    public AuthorizationException(YErrorCode errorCode, Object[] args) {
        super(String.format(errorCode.toString(), args));
        this.errorCode = errorCode;
    }

    public YErrorCode errorCode() {
        return errorCode;
    }
}
