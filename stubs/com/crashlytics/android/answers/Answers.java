/*
 * Stand-in for com.crashlytics.android.answers.Answers of Fabric's Answers analytics, which no
 * registry serves. Fabric's servers are not reached here, so logged events are only kept in
 * memory, in order.
 */
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    private final List<LoginEvent> loginEvents = new ArrayList<>();
    private final List<CustomEvent> customEvents = new ArrayList<>();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public synchronized void logLogin(LoginEvent event) {
        loginEvents.add(event);
    }

    public synchronized List<LoginEvent> getLoggedLogins() {
        return new ArrayList<>(loginEvents);
    }

    public synchronized void logCustom(CustomEvent event) {
        customEvents.add(event);
    }

    public synchronized List<CustomEvent> getLoggedCustomEvents() {
        return new ArrayList<>(customEvents);
    }
}
