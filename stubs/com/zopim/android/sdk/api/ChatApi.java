/*
 * Stand-in for com.zopim.android.sdk.api.ChatApi of the Zopim (Zendesk Chat v1) SDK, which no
 * registry serves: what the app can do in a loaded chat session.
 */
package com.zopim.android.sdk.api;

public interface ChatApi extends Chat {

    void setDepartment(String department);

    void setEmail(String email);

    void send(String message);
}
