/*
 * Builds a DebitCardMonitorImpl on demand from two providers, one for a RumTraceManager and one
 * for a RumActionManager.
 */
package com.ralvorio.debitcard.monitor;

import com.ralvorio.platform.services.rum.RumActionManager;
import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebitCardMonitorImpl_Factory implements Factory {
    public final Provider traceManagerProvider;
    public final Provider actionManagerProvider;

    public DebitCardMonitorImpl_Factory(Provider traceManagerProvider, Provider actionManagerProvider) {
        this.traceManagerProvider = traceManagerProvider;
        this.actionManagerProvider = actionManagerProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every get() call, trace manager first; a provider that
        // yields another type fails here with ClassCastException.
        return new DebitCardMonitorImpl((RumTraceManager) traceManagerProvider.get(), (RumActionManager) actionManagerProvider.get());
    }
}
