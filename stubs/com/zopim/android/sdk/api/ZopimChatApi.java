/*
 * Stand-in for com.zopim.android.sdk.api.ZopimChatApi of the Zopim (Zendesk Chat v1) SDK, which no
 * registry serves: the chat API's account key, push token and data source. It never connects, so
 * received pushes are only kept in the data source.
 */
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.data.DataSource;
import com.zopim.android.sdk.model.PushData;

public final class ZopimChatApi {

    public static final DataSource dataSource = new DataSource();

    private static volatile String accountKey;
    private static volatile String pushToken;

    private ZopimChatApi() {
    }

    public static void init(String key) {
        accountKey = key;
    }

    public static void setPushToken(String token) {
        pushToken = token;
    }

    public static void onMessageReceived(PushData pushData) {
        if (pushData != null && pushData.getType() != PushData.Type.NOT_CHAT) {
            dataSource.add(pushData);
        }
    }
}
