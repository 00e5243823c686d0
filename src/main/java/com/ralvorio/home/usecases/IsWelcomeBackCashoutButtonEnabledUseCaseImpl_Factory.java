/*
 * Builds IsWelcomeBackCashoutButtonEnabledUseCaseImpl on each get call from two providers,
 * onboarding shared prefs and welcome-back config vars, both stored by the constructor.
 */
package com.ralvorio.home.usecases;

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsWelcomeBackCashoutButtonEnabledUseCaseImpl_Factory implements Factory {

    public final Provider onboardingSharedPrefsProvider;

    public final Provider welcomeBackConfigVarsProvider;

    @Override
    public final Object get() {
        // The providers are called in this order, matching the use case's parameters. Each result
        // is cast, so a mismatched provider throws ClassCastException here.
        return new IsWelcomeBackCashoutButtonEnabledUseCaseImpl((OnboardingSharedPrefs) this.onboardingSharedPrefsProvider.get(), (WelcomeBackConfigVars) this.welcomeBackConfigVarsProvider.get());
    }

    /**
     * Order matters: the onboarding prefs provider comes first and the config vars provider
     * second. Neither is null-checked.
     */
    public IsWelcomeBackCashoutButtonEnabledUseCaseImpl_Factory(Provider onboardingSharedPrefsProvider, Provider welcomeBackConfigVarsProvider) {
        this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
        this.welcomeBackConfigVarsProvider = welcomeBackConfigVarsProvider;
    }
}
