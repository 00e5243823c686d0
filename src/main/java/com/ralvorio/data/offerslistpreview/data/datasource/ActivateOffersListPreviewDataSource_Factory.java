/*
 * Assembles ActivateOffersListPreviewDataSource from six injected providers: a coroutine scope, a
 * dispatcher, a clock, an Android Context, an Apollo GraphQL client and a device info source. The
 * constructor only stores the providers and resolves nothing, so creating the factory is cheap.
 * Each get resolves all six and builds a fresh data source.
 */
package com.ralvorio.data.offerslistpreview.data.datasource;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivateOffersListPreviewDataSource_Factory implements Factory<ActivateOffersListPreviewDataSource> {
    public final Provider<CoroutineScope> coroutineScopeProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<ClockProvider> clockProvider;

    public final Provider<Context> contextProvider;

    public final Provider<ApolloClient> clientProvider;

    public final Provider<DeviceInfoSource> deviceInfoSourceProvider;

    public ActivateOffersListPreviewDataSource_Factory(Provider<CoroutineScope> coroutineScopeProvider,
            Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClockProvider> clockProvider,
            Provider<Context> contextProvider, Provider<ApolloClient> clientProvider,
            Provider<DeviceInfoSource> deviceInfoSourceProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.deviceInfoSourceProvider = deviceInfoSourceProvider;
    }

    @Override
    public ActivateOffersListPreviewDataSource get() {
        // Each provider's get is called once, in constructor order, before construction; the
        // component wraps this factory in DoubleCheck, so this runs only for the first request and
        // later requests reuse the result.
        return new ActivateOffersListPreviewDataSource(coroutineScopeProvider.get(), dispatcherProvider.get(), clockProvider.get(), contextProvider.get(), clientProvider.get(), deviceInfoSourceProvider.get());
    }
}
