/*
 * Stand-in for com.zopim.android.sdk.data.DataSource of the Zopim (Zendesk Chat v1) SDK, which no
 * registry serves: the chat's local data, including its connection. The chat never connects here,
 * so the connection stays DISCONNECTED; clear() drops the push messages kept so far.
 */
package com.zopim.android.sdk.data;

import com.zopim.android.sdk.model.Connection;
import com.zopim.android.sdk.model.PushData;

import java.util.ArrayList;
import java.util.List;

public class DataSource {
    private final Connection connection = new Connection(Connection.Status.DISCONNECTED);
    private final List<PushData> receivedMessages = new ArrayList<>();

    public Connection getConnection() {
        return connection;
    }

    public synchronized void add(PushData pushData) {
        receivedMessages.add(pushData);
    }

    public synchronized List<PushData> getReceivedMessages() {
        return new ArrayList<>(receivedMessages);
    }

    public synchronized void clear() {
        receivedMessages.clear();
    }
}
