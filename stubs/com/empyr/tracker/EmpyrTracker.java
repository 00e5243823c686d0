/*
 * Stand-in for com.empyr.tracker.EmpyrTracker of the Empyr SDK, which no registry serves: records
 * offer views for a client's user. The Empyr server is not reached here, so the views are only
 * kept in memory.
 */
package com.empyr.tracker;

import android.content.Context;

import com.empyr.api.EmpyrClient;

import java.util.ArrayList;
import java.util.List;

public class EmpyrTracker {

    /** Where an offer was seen. */
    public enum Tracker {
        PROFILE_VIEW,
        SEARCH_VIEW
    }

    private static EmpyrTracker instance;

    private final EmpyrClient client;
    private final List<String> trackedViews = new ArrayList<>();

    private EmpyrTracker(EmpyrClient client) {
        this.client = client;
    }

    /** One tracker per client: a call with another client starts a new tracker. */
    public static synchronized EmpyrTracker getInstance(EmpyrClient client, Context context) {
        if (instance == null || instance.client != client) {
            instance = new EmpyrTracker(client);
        }
        return instance;
    }

    public synchronized void track(int offerId, Tracker tracker) {
        trackedViews.add(client.getUserToken() + ":" + offerId + ":" + tracker.name());
    }

    /** The tracked views, each as "userToken:offerId:TRACKER". */
    public synchronized List<String> getTrackedViews() {
        return new ArrayList<>(trackedViews);
    }
}
