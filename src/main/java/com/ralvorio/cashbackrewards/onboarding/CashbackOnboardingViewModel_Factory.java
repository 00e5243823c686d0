package com.ralvorio.cashbackrewards.onboarding;

import dagger.internal.d;

/**
 * Holds only the provider; CashbackOnboardingViewModel_Factory_Impl reads it to build view models.
 */
public final class CashbackOnboardingViewModel_Factory {
    public final d provider;

    public CashbackOnboardingViewModel_Factory(d provider) {
        this.provider = provider;
    }
}
