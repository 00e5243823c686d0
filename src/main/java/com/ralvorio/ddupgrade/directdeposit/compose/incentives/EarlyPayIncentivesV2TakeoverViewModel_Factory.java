/*
 * Holds the provider that the factory implementation reads on each create call to obtain a
 * takeover tracker.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives;

import dagger.internal.Provider;

public final class EarlyPayIncentivesV2TakeoverViewModel_Factory {
    public final Provider provider;

    public EarlyPayIncentivesV2TakeoverViewModel_Factory(Provider provider) {
        this.provider = provider;
    }
}
