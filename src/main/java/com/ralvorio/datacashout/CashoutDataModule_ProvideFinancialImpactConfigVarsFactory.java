/*
 * Factory with no dependencies for FinancialImpactConfigVars. A single factory instance is kept in
 * InstanceHolder.
 */
package com.ralvorio.datacashout;

import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars;

import dagger.internal.Factory;

public final class CashoutDataModule_ProvideFinancialImpactConfigVarsFactory implements Factory {

    public static final class InstanceHolder {
        public static final CashoutDataModule_ProvideFinancialImpactConfigVarsFactory INSTANCE = new CashoutDataModule_ProvideFinancialImpactConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        // Each get() returns a separate FinancialImpactConfigVars rather than a cached one.
        return new FinancialImpactConfigVars();
    }
}
