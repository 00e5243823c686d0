package com.welmetor.swagger;

/**
 * Failure of a swagger v1 call: a missing required parameter (code 400), an HTTP error status
 * from the server, or a body that could not be read into the expected model.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
