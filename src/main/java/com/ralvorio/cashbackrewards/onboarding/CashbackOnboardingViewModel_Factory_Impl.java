/*
 * Implements the view model's Factory interface by delegating to a
 * CashbackOnboardingViewModel_Factory and reading that object's public provider field.
 */
package com.ralvorio.cashbackrewards.onboarding;

import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsEnrollmentRepo;

public final class CashbackOnboardingViewModel_Factory_Impl implements CashbackOnboardingViewModel.Factory {
    public final CashbackOnboardingViewModel_Factory delegateFactory;

    public CashbackOnboardingViewModel_Factory_Impl(CashbackOnboardingViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final CashbackOnboardingViewModel createViewModel() {
        // Each call fetches the repo from the provider again; a value that is not a
        // CashbackRewardsEnrollmentRepo fails here with ClassCastException.
        return new CashbackOnboardingViewModel((CashbackRewardsEnrollmentRepo) delegateFactory.provider.get());
    }
}
