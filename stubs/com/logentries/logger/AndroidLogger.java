/*
 * Stand-in for com.logentries.logger.AndroidLogger of the Logentries Android library, which no
 * registry serves. The Logentries service is not reached here: each line is written to the device
 * log and kept in a bounded in-memory queue (the oldest lines drop first) instead of being sent.
 */
package com.logentries.logger;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class AndroidLogger {
    static final String TAG = "Logentries";
    static final int MAX_QUEUED_LINES = 1000;

    private static AndroidLogger instance;

    private final String token;
    private final ArrayDeque<String> queue = new ArrayDeque<>();

    private AndroidLogger(String token) {
        this.token = token;
    }

    public static synchronized AndroidLogger createInstance(Context context, boolean useHttpPost,
            boolean useSsl, boolean useDataHub, String dataHubAddress, int dataHubPort, String token,
            boolean logHostName) {
        instance = new AndroidLogger(token);
        return instance;
    }

    public static synchronized AndroidLogger getInstance() {
        return instance;
    }

    public synchronized void log(String message) {
        Log.i(TAG, message);
        if (queue.size() == MAX_QUEUED_LINES) {
            queue.removeFirst();
        }
        queue.addLast(message);
    }

    public synchronized List<String> getQueuedLines() {
        return new ArrayList<>(queue);
    }
}
