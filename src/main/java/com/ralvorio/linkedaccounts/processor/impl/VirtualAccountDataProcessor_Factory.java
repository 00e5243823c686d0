/*
 * Dagger factory that creates a new VirtualAccountDataProcessor per get() call. It passes the
 * processor the RalvoRioPayrollConfig obtained from the injected provider.
 */
package com.ralvorio.linkedaccounts.processor.impl;

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VirtualAccountDataProcessor_Factory implements Factory {
    public final Provider configProvider;

    public VirtualAccountDataProcessor_Factory(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new VirtualAccountDataProcessor((RalvoRioPayrollConfig) this.configProvider.get());
    }
}
