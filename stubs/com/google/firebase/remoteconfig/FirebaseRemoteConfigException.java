/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException of Firebase Remote
 * Config, which no registry here serves: why a fetch or a real-time update failed.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {

    public enum Code {
        UNKNOWN,
        CONFIG_UPDATE_UNAVAILABLE
    }

    private final Code code;

    public FirebaseRemoteConfigException(String message, Throwable cause, Code code) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
