package com.quavelor.data.exception;

/**
 * An exception that can occur during the authentication process.
 */
public class AuthenticationException extends Exception {

    /**
     * Carries only a message; no cause is chained.
     */
    public AuthenticationException(String message) {
        super(message);
    }

}
