/*
 * Stand-in for com.zopim.android.sdk.api.ZopimChat of the Zopim (Zendesk Chat v1) SDK, which no
 * registry serves: the chat's account set-up, push token, visitor and session settings, kept
 * locally (the chat never connects here).
 */
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

public final class ZopimChat {

    private static volatile DefaultConfig config;
    private static volatile String pushToken;
    private static volatile VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    public static DefaultConfig init(String accountKey) {
        DefaultConfig created = new DefaultConfig(accountKey);
        config = created;
        return created;
    }

    public static void setPushToken(String token) {
        pushToken = token;
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    /** Settings that every chat session of the account starts with. */
    public static class DefaultConfig {
        private final String accountKey;
        private boolean fileSending;

        DefaultConfig(String accountKey) {
            this.accountKey = accountKey;
        }

        public DefaultConfig fileSending(boolean enabled) {
            this.fileSending = enabled;
            return this;
        }

        public boolean isFileSending() {
            return fileSending;
        }
    }

    /** Settings of one chat session. */
    public static class SessionConfig implements java.io.Serializable {
        private boolean fileSending;
        private String department;

        public SessionConfig fileSending(boolean enabled) {
            this.fileSending = enabled;
            return this;
        }

        public SessionConfig department(String name) {
            this.department = name;
            return this;
        }

        public boolean isFileSending() {
            return fileSending;
        }

        public String getDepartment() {
            return department;
        }
    }
}
