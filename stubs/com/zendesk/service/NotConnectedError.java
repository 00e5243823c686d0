/*
 * Part of the stand-in for Zendesk's java-common library: the ErrorResponse that the offline
 * Zendesk stand-ins (support, chat, core) hand to a callback when a call needs the vendor's server,
 * which is never reached here.
 */
package com.zendesk.service;

public final class NotConnectedError implements ErrorResponse {
    private final String reason;

    public NotConnectedError(String service) {
        this.reason = service + " is not connected";
    }

    @Override
    public boolean isNetworkError() {
        return true;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public String toString() {
        return reason;
    }
}
