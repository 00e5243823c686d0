/*
 * Stand-in for com.zendesk.service.ErrorResponse of Zendesk's java-common library, which no
 * registry serves: why an SDK call failed. e() is the short name under which the app's code reads
 * the reason.
 */
package com.zendesk.service;

public interface ErrorResponse {

    /** True when the call failed because the service could not be reached. */
    boolean isNetworkError();

    String getReason();

    /** The HTTP status of the failed call, or 0 when no HTTP exchange took place. */
    int getStatus();

    default String e() {
        return getReason();
    }
}
