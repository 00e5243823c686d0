/*
 * Factory for the cashout data source binding. It needs no dependencies, and its get() always
 * builds a new CashoutDataSourceImpl with fixed arguments.
 */
package com.ralvorio.datacashout;

import dagger.internal.Factory;

public final class CashoutDataModule_ProvideCashoutDataSourceFactory implements Factory {

    /**
     * Holds one shared factory instance, so callers can reuse it instead of allocating a new
     * factory.
     */
    public static final class InstanceHolder {
        public static final CashoutDataModule_ProvideCashoutDataSourceFactory INSTANCE = new CashoutDataModule_ProvideCashoutDataSourceFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new CashoutDataSourceImpl(false, false);
    }
}
