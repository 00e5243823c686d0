/*
 * Dagger factory for the payment history data source. get() resolves three inputs, the credit
 * monitoring API, a coroutine scope and a coroutine dispatcher, and passes them to the module in
 * that order. The module returns a cached flow data source of payment history responses keyed by
 * Void, and a null result raises NullPointerException. The payment history repository factory
 * consumes this type, so building that repository pulls these three dependencies through here.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CreditMonitoringModule_ProvidesCreditMonitoringPaymentHistoryDataSourceFactory implements Factory<CachedFlowDataSource<Void, GetPaymentHistoryResponse>> {
    private final Provider<CreditMonitoringApi> creditMonitoringApiProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    /**
     * Scope handed to the module next to the dispatcher; both come from providers resolved on each
     * get().
     */
    private final Provider<CoroutineScope> scopeProvider;

    /**
     * Parameter order here is API, scope, dispatcher, unlike the field declaration order, and
     * create() and get() follow the same order.
     */
    public CreditMonitoringModule_ProvidesCreditMonitoringPaymentHistoryDataSourceFactory(Provider<CreditMonitoringApi> creditMonitoringApiProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.creditMonitoringApiProvider = creditMonitoringApiProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static CreditMonitoringModule_ProvidesCreditMonitoringPaymentHistoryDataSourceFactory create(Provider<CreditMonitoringApi> creditMonitoringApiProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new CreditMonitoringModule_ProvidesCreditMonitoringPaymentHistoryDataSourceFactory(creditMonitoringApiProvider, scopeProvider, dispatcherProvider);
    }

    /**
     * Static form that takes resolved dependencies; argument order matches the module method, API
     * then scope then dispatcher.
     */
    public static CachedFlowDataSource<Void, GetPaymentHistoryResponse> providesCreditMonitoringPaymentHistoryDataSource(CreditMonitoringApi creditMonitoringApi, CoroutineScope coroutineScope, CoroutineDispatcher dispatcher) {
        CachedFlowDataSource<Void, GetPaymentHistoryResponse> dataSource = CreditMonitoringModule.INSTANCE.providesCreditMonitoringPaymentHistoryDataSource(creditMonitoringApi, coroutineScope, dispatcher);
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(dataSource);
        return dataSource;
    }

    @Override
    public CachedFlowDataSource<Void, GetPaymentHistoryResponse> get() {
        // The three providers are resolved left to right, so a failure in the API provider stops
        // the call before scope or dispatcher are requested.
        return providesCreditMonitoringPaymentHistoryDataSource(this.creditMonitoringApiProvider.get(), this.scopeProvider.get(), this.dispatcherProvider.get());
    }
}
