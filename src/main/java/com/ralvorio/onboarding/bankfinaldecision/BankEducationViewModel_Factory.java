/*
 * Creates BankEducationViewModel instances for Dagger from three providers: experiment config
 * vars, onboarding shared preferences and the tracking manager. Each get call asks every provider
 * again and returns a new view model, so whether those dependencies are shared is decided by the
 * providers, not here.
 */
package com.ralvorio.onboarding.bankfinaldecision;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankEducationViewModel_Factory implements Factory {
    public final Provider managerProvider;
    public final Provider prefsProvider;
    public final Provider varsProvider;

    /**
     * Every parameter is a raw Provider, so swapping two arguments still compiles and only fails
     * as a ClassCastException when get runs.
     */
    public BankEducationViewModel_Factory(Provider varsProvider2, Provider prefsProvider2, Provider managerProvider2) {
        this.varsProvider = varsProvider2;
        this.prefsProvider = prefsProvider2;
        this.managerProvider = managerProvider2;
    }

    @Override
    public final Object get() {
        NeobanksExperimentsConfigVars neobanksExperimentsConfigVars = (NeobanksExperimentsConfigVars) this.varsProvider.get();
        OnboardingSharedPrefs onboardingSharedPrefs = (OnboardingSharedPrefs) this.prefsProvider.get();
        TrackingManager trackingManager = (TrackingManager) this.managerProvider.get();
        return new BankEducationViewModel(neobanksExperimentsConfigVars, onboardingSharedPrefs, trackingManager);
    }
}
