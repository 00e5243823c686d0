/*
 * Constructs AuthConfigurationRepositoryImpl from five providers: a coroutine scope, a dispatcher,
 * the AAA API, a clock and an AAA tracker. get() calls buildRepository with a fixed key, and
 * dispatch lets callers push their own key through the same switch.
 */
package com.ralvorio.data.authentication.repos;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.authentication.tracking.AaaTracker;
import com.ralvorio.network.aaa.api.AaaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import config.DispatchKeys;

public final class AuthConfigurationRepositoryImpl_Factory implements
        Factory {
    public final Provider<CoroutineScope> scopeProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<AaaApi> apiProvider;

    public final Provider<ClockProvider> clockProvider;

    public final Provider<AaaTracker> trackerProvider;

    public AuthConfigurationRepositoryImpl_Factory(Provider<CoroutineScope> scopeProvider,
            Provider<CoroutineDispatcher> dispatcherProvider, Provider<AaaApi> apiProvider,
            Provider<ClockProvider> clockProvider, Provider<AaaTracker> trackerProvider) {


        this.scopeProvider=scopeProvider;
        this.dispatcherProvider=dispatcherProvider;
        this.apiProvider=apiProvider;
        this.clockProvider=clockProvider;
        this.trackerProvider=trackerProvider;
    }

    private Object buildRepository(int key,Object... obj) {
        // Java's % keeps the sign of key, so a negative key cannot reach the positive case label
        // and falls through to null.
        switch (key % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
            case 1857:
                // Providers are read left to right at build time, so get() runs on every matching
                // call rather than once in the constructor.
                return new AuthConfigurationRepositoryImpl(scopeProvider.get(),
                        dispatcherProvider.get(), apiProvider.get(), clockProvider.get(),
                        trackerProvider.get());

        }
        return null;
    }

    @Override
    public Object get() {

        return buildRepository(122383);
    }

    public Object dispatch(int key, Object... obj) {
        return buildRepository(key, obj);
    }
}
