/*
 * Exposes the single FinancialImpactDebugConfig object to Dagger. Every get() returns that same
 * INSTANCE after a null check.
 */
package com.ralvorio.datacashout;

import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CashoutDataModule_ProvideFinancialImpactDebugConfigFactory implements Factory {

    public static final class InstanceHolder {
        public static final CashoutDataModule_ProvideFinancialImpactDebugConfigFactory INSTANCE = new CashoutDataModule_ProvideFinancialImpactDebugConfigFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        // This reads the static INSTANCE instead of constructing anything, so all injection sites
        // share one object.
        FinancialImpactDebugConfig config = FinancialImpactDebugConfig.INSTANCE;
        // Throws NullPointerException if INSTANCE is null, because a provides binding may not
        // yield null.
        Preconditions.checkNotNullFromProvides(config);
        return config;
    }
}
