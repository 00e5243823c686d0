/*
 * getInstance hands out the single factory that InstanceHolder creates when it is first
 * initialized, and each get call on it builds a new CashOutDataModel with no dependencies.
 */
package com.ralvorio.cashout.cashout.data;

import dagger.internal.Factory;

public final class CashOutDataModel_Factory implements Factory {
    public static CashOutDataModel_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new CashOutDataModel();
    }

    public static final class InstanceHolder {
        public static final CashOutDataModel_Factory INSTANCE = new CashOutDataModel_Factory();

        private InstanceHolder() {
        }
    }
}
