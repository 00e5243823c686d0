/*
 * Builds a new AlertCardFilterImpl on every get() call, reading its OnboardingSharedPrefs from the
 * held provider at that moment rather than when this factory is constructed.
 */
package com.ralvorio.home.view.levelup;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertCardFilterImpl_Factory implements Factory {
    public final Provider<OnboardingSharedPrefs> onboardingPrefsProvider;

    public AlertCardFilterImpl_Factory(Provider<OnboardingSharedPrefs> onboardingPrefsProvider) {
        this.onboardingPrefsProvider = onboardingPrefsProvider;
    }

    @Override
    public final Object get() {
        return new AlertCardFilterImpl((OnboardingSharedPrefs) this.onboardingPrefsProvider.get());
    }
}
