/*
 * Assembles OffersListPreviewDataSource from the same six providers as the activate data source:
 * coroutine scope, dispatcher, clock, Android Context, Apollo GraphQL client and device info
 * source. The providers are only stored here, so no dependency is created until get runs, and each
 * get produces a new data source.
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

public final class OffersListPreviewDataSource_Factory implements Factory<OffersListPreviewDataSource> {
    public final Provider<CoroutineScope> coroutineScopeProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<ClockProvider> clockProvider;

    public final Provider<Context> contextProvider;

    public final Provider<ApolloClient> clientProvider;

    public final Provider<DeviceInfoSource> deviceInfoSourceProvider;

    public OffersListPreviewDataSource_Factory(Provider<CoroutineScope> coroutineScopeProvider,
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
    public OffersListPreviewDataSource get() {
        // All six dependencies are resolved at this point, one get each; because the component
        // memoizes this factory with DoubleCheck, the fetch data source is built once and shared.
        return new OffersListPreviewDataSource(coroutineScopeProvider.get(), dispatcherProvider.get(), clockProvider.get(), contextProvider.get(), clientProvider.get(), deviceInfoSourceProvider.get());
    }
}
