/*
 * Builds GetWelcomeBackFunnelCashoutOverrideUseCaseImpl on each get call. Its three dependencies,
 * onboarding shared prefs, welcome-back config vars and a clock provider, each come from a
 * provider kept since construction.
 */
package com.ralvorio.home.usecases;

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWelcomeBackFunnelCashoutOverrideUseCaseImpl_Factory implements Factory {

    public final Provider onboardingSharedPrefsProvider;

    public final Provider welcomeBackConfigVarsProvider;

    public final Provider clockProviderProvider;

    @Override
    public final Object get() {
        // The three providers are queried left to right in the use case's parameter order, and
        // each result is cast to that parameter's type.
        return new GetWelcomeBackFunnelCashoutOverrideUseCaseImpl((OnboardingSharedPrefs) this.onboardingSharedPrefsProvider.get(), (WelcomeBackConfigVars) this.welcomeBackConfigVarsProvider.get(), (ClockProvider) this.clockProviderProvider.get());
    }

    /**
     * Parameters are positional. If a caller swaps two providers, the matching cast in get throws
     * ClassCastException.
     */
    public GetWelcomeBackFunnelCashoutOverrideUseCaseImpl_Factory(Provider onboardingSharedPrefsProvider, Provider welcomeBackConfigVarsProvider, Provider clockProviderProvider) {
        this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
        this.welcomeBackConfigVarsProvider = welcomeBackConfigVarsProvider;
        this.clockProviderProvider = clockProviderProvider;
    }
}
