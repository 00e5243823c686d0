package com.ralvorio.ddupgrade.directdeposit.compose.incentives;

import dagger.internal.d;

/**
 * Holds the provider whose get result supplies the tracker on each create call.
 */
public final class EarlyPayIncentivesV2TakeoverViewModel_Factory {
    public final d provider;

    public EarlyPayIncentivesV2TakeoverViewModel_Factory(d provider) {
        this.provider = provider;
    }
}
