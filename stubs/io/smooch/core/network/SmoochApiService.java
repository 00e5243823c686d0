/*
 * Stand-in for io.smooch.core.network.SmoochApiService of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: the SDK's API service, built by the SDK's provider graph
 * (io.smooch.core.di.AppComponent) from its settings, storage, interceptors and header source.
 * The vendor's server is never reached here, so it only keeps those providers.
 */
package io.smooch.core.network;

public class SmoochApiService {
    private final Object settingsProvider;
    private final Object storageService;
    private final Object interceptors;
    private final Object eventTracker;
    private final Object headers;

    public SmoochApiService(Object settingsProvider, Object storageService, Object interceptors,
            Object eventTracker, Object headers) {
        this.settingsProvider = settingsProvider;
        this.storageService = storageService;
        this.interceptors = interceptors;
        this.eventTracker = eventTracker;
        this.headers = headers;
    }
}
