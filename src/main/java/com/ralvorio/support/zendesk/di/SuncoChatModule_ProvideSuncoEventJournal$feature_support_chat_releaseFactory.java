/*
 * Supplies SuncoEventTracker instances through the dagger Factory interface, produced by the
 * module's provideSuncoEventJournal method from a TrackingManager obtained from the stored
 * provider.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.support.zendesk.suncochat.SuncoEventTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuncoChatModule_ProvideSuncoEventJournal$feature_support_chat_releaseFactory implements Factory {
    private final Provider trackingManagerProvider;

    @Override
    public SuncoEventTracker get() {
        // Resolves the TrackingManager on each call and passes it to the static provide method.
        return provideSuncoEventJournal$feature_support_chat_release((TrackingManager) trackingManagerProvider.get());
    }

    public SuncoChatModule_ProvideSuncoEventJournal$feature_support_chat_releaseFactory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    /**
     * Returns a new factory around the provider; nothing is resolved yet.
     */
    public static SuncoChatModule_ProvideSuncoEventJournal$feature_support_chat_releaseFactory create(Provider trackingManagerProvider) {
        return new SuncoChatModule_ProvideSuncoEventJournal$feature_support_chat_releaseFactory(trackingManagerProvider);
    }

    public static SuncoEventTracker provideSuncoEventJournal$feature_support_chat_release(TrackingManager trackingManager) {
        SuncoEventTracker tracker = SuncoChatModule.INSTANCE.provideSuncoEventJournal$feature_support_chat_release(trackingManager);
        // A null tracker from the module throws NullPointerException rather than being returned.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
