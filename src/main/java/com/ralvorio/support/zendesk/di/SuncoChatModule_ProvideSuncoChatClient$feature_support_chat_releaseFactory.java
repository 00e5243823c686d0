/*
 * Supplies SuncoChatClient instances through the dagger Factory interface. get resolves a
 * SuncoEventTracker and a SuncoStateDataSource, and the static provide method hands them to
 * SuncoChatModule.INSTANCE and checks the result for null before returning it.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.data.support.sunco.SuncoStateDataSource;
import com.ralvorio.support.zendesk.suncochat.SuncoChatClient;
import com.ralvorio.support.zendesk.suncochat.SuncoEventTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuncoChatModule_ProvideSuncoChatClient$feature_support_chat_releaseFactory implements Factory {
    private final Provider suncoEventTrackerProvider;
    private final Provider suncoStateDataSourceProvider;

    @Override
    public SuncoChatClient get() {
        return provideSuncoChatClient$feature_support_chat_release((SuncoEventTracker) suncoEventTrackerProvider.get(), (SuncoStateDataSource) suncoStateDataSourceProvider.get());
    }

    /**
     * The tracker provider comes first and the state data source provider second, matching the
     * argument order used in get.
     */
    public SuncoChatModule_ProvideSuncoChatClient$feature_support_chat_releaseFactory(Provider suncoEventTrackerProvider, Provider suncoStateDataSourceProvider) {
        this.suncoEventTrackerProvider = suncoEventTrackerProvider;
        this.suncoStateDataSourceProvider = suncoStateDataSourceProvider;
    }

    public static SuncoChatModule_ProvideSuncoChatClient$feature_support_chat_releaseFactory create(Provider suncoEventTrackerProvider, Provider suncoStateDataSourceProvider) {
        return new SuncoChatModule_ProvideSuncoChatClient$feature_support_chat_releaseFactory(suncoEventTrackerProvider, suncoStateDataSourceProvider);
    }

    /**
     * Calls the module on every invocation and can be used directly with ready dependencies; this
     * class keeps no client.
     */
    public static SuncoChatClient provideSuncoChatClient$feature_support_chat_release(SuncoEventTracker suncoEventTracker, SuncoStateDataSource suncoStateDataSource) {
        SuncoChatClient client = SuncoChatModule.INSTANCE.provideSuncoChatClient$feature_support_chat_release(suncoEventTracker, suncoStateDataSource);
        // A null client from the module raises NullPointerException here instead of being
        // returned.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
