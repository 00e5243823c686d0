/*
 * Holds the Provider that CashbackOnboardingViewModel_Factory_Impl reads whenever it builds an
 * onboarding view model.
 */
package com.ralvorio.cashbackrewards.onboarding;

import dagger.internal.Provider;

public final class CashbackOnboardingViewModel_Factory {
    public final Provider provider;

    public CashbackOnboardingViewModel_Factory(Provider provider) {
        this.provider = provider;
    }
}
