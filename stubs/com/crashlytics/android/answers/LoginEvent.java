/*
 * Stand-in for com.crashlytics.android.answers.LoginEvent of Fabric's Answers analytics, which no
 * registry serves: a login, with its method and whether it succeeded.
 */
package com.crashlytics.android.answers;

public class LoginEvent {
    private String method;
    private Boolean success;

    public LoginEvent putMethod(String method) {
        this.method = method;
        return this;
    }

    public LoginEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public Boolean getSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "LoginEvent{method=" + method + ", success=" + success + "}";
    }
}
