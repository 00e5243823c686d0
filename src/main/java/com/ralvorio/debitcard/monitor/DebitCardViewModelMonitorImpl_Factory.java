/*
 * Builds a DebitCardViewModelMonitorImpl around the DebitCardMonitor taken from monitorProvider,
 * asking the provider again on each get() call, so nothing is cached here.
 */
package com.ralvorio.debitcard.monitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebitCardViewModelMonitorImpl_Factory implements Factory {
    public final Provider monitorProvider;

    public DebitCardViewModelMonitorImpl_Factory(Provider monitorProvider) {
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final Object get() {
        return new DebitCardViewModelMonitorImpl((DebitCardMonitor) monitorProvider.get());
    }
}
