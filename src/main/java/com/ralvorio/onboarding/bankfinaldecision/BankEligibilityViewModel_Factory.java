/*
 * Creates BankEligibilityViewModel instances for Dagger from five providers: the
 * blocked-bank-account use case, onboarding preferences, experiment and multi-product config vars,
 * and tracking. get resolves each provider once per call, in the view model's constructor order,
 * and returns a fresh view model.
 */
package com.ralvorio.onboarding.bankfinaldecision;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankEligibilityViewModel_Factory implements Factory {
    public final Provider cubabucProvider;
    public final Provider managerProvider;
    public final Provider multiProductVarsProvider;
    public final Provider prefsProvider;
    public final Provider varsProvider;

    /**
     * Argument order here differs from the field declaration order, and every parameter is a raw
     * Provider, so callers must match this order exactly because a mix-up only shows as a
     * ClassCastException inside get.
     */
    public BankEligibilityViewModel_Factory(Provider cubabucProvider2, Provider prefsProvider2, Provider varsProvider2, Provider managerProvider2, Provider multiProductVarsProvider2) {
        this.cubabucProvider = cubabucProvider2;
        this.prefsProvider = prefsProvider2;
        this.varsProvider = varsProvider2;
        this.managerProvider = managerProvider2;
        this.multiProductVarsProvider = multiProductVarsProvider2;
    }

    @Override
    public final Object get() {
        // cubabucProvider must yield a CheckUserBankAccountBlockedUseCase, which becomes the view
        // model's first constructor argument.
        CheckUserBankAccountBlockedUseCase checkUserBankAccountBlockedUseCase = (CheckUserBankAccountBlockedUseCase) this.cubabucProvider.get();
        OnboardingSharedPrefs onboardingSharedPrefs = (OnboardingSharedPrefs) this.prefsProvider.get();
        NeobanksExperimentsConfigVars neobanksExperimentsConfigVars = (NeobanksExperimentsConfigVars) this.varsProvider.get();
        TrackingManager trackingManager = (TrackingManager) this.managerProvider.get();
        MultiProductConfigVars multiProductConfigVars = (MultiProductConfigVars) this.multiProductVarsProvider.get();
        return new BankEligibilityViewModel(checkUserBankAccountBlockedUseCase, onboardingSharedPrefs, neobanksExperimentsConfigVars, trackingManager, multiProductConfigVars);
    }
}
