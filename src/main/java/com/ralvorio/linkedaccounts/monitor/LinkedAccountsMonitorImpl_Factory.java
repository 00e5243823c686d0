/*
 * Dagger factory that assembles a LinkedAccountsMonitorImpl from two providers, a RumTraceManager
 * and a RumActionManager. Each get() call builds a fresh monitor.
 */
package com.ralvorio.linkedaccounts.monitor;

import com.ralvorio.platform.services.rum.RumActionManager;
import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkedAccountsMonitorImpl_Factory implements Factory {
    public final Provider traceManagerProvider;
    public final Provider actionManagerProvider;

    public LinkedAccountsMonitorImpl_Factory(Provider traceManagerProvider, Provider actionManagerProvider) {
        this.traceManagerProvider = traceManagerProvider;
        this.actionManagerProvider = actionManagerProvider;
    }

    @Override
    public final Object get() {
        // The constructor order matters: the trace manager goes first and the action manager
        // second. Each provider's result is cast, so a provider bound to the wrong type fails here
        // with ClassCastException.
        LinkedAccountsMonitorImpl linkedAccountsMonitorImpl = new LinkedAccountsMonitorImpl((RumTraceManager) this.traceManagerProvider.get(), (RumActionManager) this.actionManagerProvider.get());
        return linkedAccountsMonitorImpl;
    }
}
