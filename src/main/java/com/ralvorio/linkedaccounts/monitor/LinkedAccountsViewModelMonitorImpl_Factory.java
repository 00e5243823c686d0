/*
 * Dagger factory that wraps a LinkedAccountsMonitor from its provider in a new
 * LinkedAccountsViewModelMonitorImpl on every get() call.
 */
package com.ralvorio.linkedaccounts.monitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkedAccountsViewModelMonitorImpl_Factory implements Factory {
    public final Provider monitorProvider;

    public LinkedAccountsViewModelMonitorImpl_Factory(Provider monitorProvider) {
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final Object get() {
        return new LinkedAccountsViewModelMonitorImpl((LinkedAccountsMonitor) this.monitorProvider.get());
    }
}
