package com.ralvorio.linkedaccounts.processor.impl;

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;

import dagger.internal.b;
import dagger.internal.d;

public final class VirtualAccountDataProcessor_Factory implements b {
    public final d configProvider;

    public VirtualAccountDataProcessor_Factory(d configProvider) {
        this.configProvider = configProvider;
    }

    /**
     * Each call builds a new processor from the config the provider returns at that moment.
     */
    @Override
    public final Object get() {
        return new VirtualAccountDataProcessor((RalvoRioPayrollConfig) this.configProvider.get());
    }
}
