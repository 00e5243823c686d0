/*
 * Builds a new CashbackRewardsRumMonitorImpl on every get() call, casting the held Provider's
 * result to RumTraceManager; nothing is cached, so each call yields a fresh monitor.
 */
package com.ralvorio.cashbackrewards.monitor;

import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackRewardsRumMonitorImpl_Factory implements Factory {
    public final Provider provider;

    public CashbackRewardsRumMonitorImpl_Factory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new CashbackRewardsRumMonitorImpl((RumTraceManager) provider.get());
    }
}
