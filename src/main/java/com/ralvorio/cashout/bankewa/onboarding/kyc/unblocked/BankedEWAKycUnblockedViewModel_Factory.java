/*
 * Dagger factory for the unblocked-KYC view model. It holds a tracker provider and a config-vars
 * provider, and each get() builds a new view model from their current values.
 */
package com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked;

import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankedEWAKycUnblockedViewModel_Factory implements Factory {
    public final Provider configVarsProvider;
    public final Provider trackerProvider;

    public BankedEWAKycUnblockedViewModel_Factory(Provider trackerProvider, Provider configVarsProvider) {
        this.trackerProvider = trackerProvider;
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public final Object get() {
        // The tracker is passed first and the config vars second, the same order the constructor
        // takes them.
        return new BankedEWAKycUnblockedViewModel((BankedEWAOnboardingTracker) this.trackerProvider.get(), (BankedEWAConfigVars) this.configVarsProvider.get());
    }
}
