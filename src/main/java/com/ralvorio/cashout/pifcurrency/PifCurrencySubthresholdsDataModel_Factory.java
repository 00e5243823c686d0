/*
 * Dagger factory for the subthresholds data model. create returns a single shared factory held in
 * a lazily initialised holder class, while get builds a new model on every call.
 */
package com.ralvorio.cashout.pifcurrency;

import dagger.internal.Factory;

public final class PifCurrencySubthresholdsDataModel_Factory implements Factory {
    public static PifCurrencySubthresholdsDataModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new PifCurrencySubthresholdsDataModel();
    }

    public static final class InstanceHolder {
        public static final PifCurrencySubthresholdsDataModel_Factory INSTANCE = new PifCurrencySubthresholdsDataModel_Factory();

        private InstanceHolder() {}
    }
}
