/*
 * Dagger factory that builds a fresh BalanceShieldV4CreateAlertsDataSourceImpl on every get call,
 * pulling its CashoutApi from apiProvider at that moment rather than once at construction.
 */
package com.ralvorio.balanceshieldv4.alerts.repo;

import com.ralvorio.network.cashout.api.CashoutApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalanceShieldV4CreateAlertsDataSourceImpl_Factory implements Factory {
    public final Provider apiProvider;

    public BalanceShieldV4CreateAlertsDataSourceImpl_Factory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        return new BalanceShieldV4CreateAlertsDataSourceImpl((CashoutApi) this.apiProvider.get());
    }
}
