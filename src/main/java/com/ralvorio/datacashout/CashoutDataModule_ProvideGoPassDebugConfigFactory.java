/*
 * Provides the shared GoPassDebugConfig object to Dagger, returning its static INSTANCE on every
 * get().
 */
package com.ralvorio.datacashout;

import com.ralvorio.datacashout.gopass.GoPassDebugConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CashoutDataModule_ProvideGoPassDebugConfigFactory implements Factory {

    public static final class InstanceHolder {
        public static final CashoutDataModule_ProvideGoPassDebugConfigFactory INSTANCE = new CashoutDataModule_ProvideGoPassDebugConfigFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        GoPassDebugConfig config = GoPassDebugConfig.INSTANCE;
        // A null INSTANCE fails here with NullPointerException instead of being injected silently.
        Preconditions.checkNotNullFromProvides(config);
        return config;
    }
}
