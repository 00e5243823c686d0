/*
 * InstanceHolder creates the one factory on first use, and get builds a new
 * CashOutTipConfirmationDataModel each time it is called.
 */
package com.ralvorio.cashout.cashout.data;

import dagger.internal.Factory;

public final class CashOutTipConfirmationDataModel_Factory implements Factory {
    public static CashOutTipConfirmationDataModel_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * create and getInstance return the same instance, so either entry point gives callers the
     * identical factory.
     */
    public static CashOutTipConfirmationDataModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new CashOutTipConfirmationDataModel();
    }

    public static final class InstanceHolder {
        public static final CashOutTipConfirmationDataModel_Factory INSTANCE = new CashOutTipConfirmationDataModel_Factory();

        private InstanceHolder() {
        }
    }
}
