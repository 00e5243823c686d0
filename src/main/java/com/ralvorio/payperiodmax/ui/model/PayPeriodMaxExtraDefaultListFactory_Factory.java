/*
 * Dagger factory whose get() fetches a PayPeriodMaxRemoteConfigStrings from its provider and
 * builds a new PayPeriodMaxExtraDefaultListFactory with it.
 */
package com.ralvorio.payperiodmax.ui.model;

import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayPeriodMaxExtraDefaultListFactory_Factory implements Factory {
    public final Provider configStrings;

    public PayPeriodMaxExtraDefaultListFactory_Factory(Provider configStrings2) {
        this.configStrings = configStrings2;
    }

    @Override
    public Object get() {
        // The provider's result is cast, so a value of another type fails here with
        // ClassCastException.
        return new PayPeriodMaxExtraDefaultListFactory((PayPeriodMaxRemoteConfigStrings) this.configStrings.get());
    }
}
