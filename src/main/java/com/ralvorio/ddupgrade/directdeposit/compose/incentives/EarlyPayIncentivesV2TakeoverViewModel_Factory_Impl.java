/*
 * Creates takeover view models from a text and a flag supplied by the caller, plus a tracker drawn
 * from the delegate factory's provider. Each create call asks the provider again and casts the
 * result to the tracker type.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives;

import com.ralvorio.ddupgrade.tracker.EarlyPayIncentivesV2TakeoverTracker;

public final class EarlyPayIncentivesV2TakeoverViewModel_Factory_Impl implements EarlyPayIncentivesV2TakeoverViewModel.Factory {
    public final EarlyPayIncentivesV2TakeoverViewModel_Factory delegateFactory;

    public EarlyPayIncentivesV2TakeoverViewModel_Factory_Impl(EarlyPayIncentivesV2TakeoverViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final EarlyPayIncentivesV2TakeoverViewModel create(String text, boolean flag) {
        return new EarlyPayIncentivesV2TakeoverViewModel(text, flag, (EarlyPayIncentivesV2TakeoverTracker) this.delegateFactory.provider.get());
    }
}
