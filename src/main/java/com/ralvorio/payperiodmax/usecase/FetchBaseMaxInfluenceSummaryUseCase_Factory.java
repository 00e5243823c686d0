/*
 * Dagger factory whose get() fetches remote config strings from its provider and builds a new
 * FetchBaseMaxInfluenceSummaryUseCase, the only dependency it takes.
 */
package com.ralvorio.payperiodmax.usecase;

import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchBaseMaxInfluenceSummaryUseCase_Factory implements Factory {
    public final Provider remoteConfigStrings;

    public FetchBaseMaxInfluenceSummaryUseCase_Factory(Provider remoteConfigStrings2) {
        this.remoteConfigStrings = remoteConfigStrings2;
    }

    @Override
    public Object get() {
        // A provider result that is not PayPeriodMaxRemoteConfigStrings makes this cast throw
        // ClassCastException.
        return new FetchBaseMaxInfluenceSummaryUseCase((PayPeriodMaxRemoteConfigStrings) this.remoteConfigStrings.get());
    }
}
