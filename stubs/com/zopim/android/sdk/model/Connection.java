/*
 * Stand-in for com.zopim.android.sdk.model.Connection of the Zopim (Zendesk Chat v1) SDK, which no
 * registry serves: the state of the chat's connection to its server.
 */
package com.zopim.android.sdk.model;

public class Connection {

    public enum Status {
        CONNECTED,
        DISCONNECTED
    }

    private final Status status;

    public Connection(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
