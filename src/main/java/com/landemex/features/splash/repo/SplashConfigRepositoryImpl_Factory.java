/*
 * Builds a new SplashConfigRepositoryImpl on each get call from three injected providers, asking
 * each provider for its value at that moment.
 */
package com.landemex.features.splash.repo;

import com.landemex.features.splash.configvars.SplashAnimationConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashConfigRepositoryImpl_Factory implements Factory<Object> {
    public final Provider sharedPrefsProvider;
    public final Provider clockProvider;
    public final Provider configVarsProvider;

    public SplashConfigRepositoryImpl_Factory(
      Provider sharedPrefs,
      Provider clock,
      Provider configVars) {
        this.sharedPrefsProvider = sharedPrefs;
        this.clockProvider = clock;
        this.configVarsProvider = configVars;
    }

    @Override
    public Object get() {
        // Providers are queried in the order shared prefs, clock, config vars. Each result is
        // cast, so a provider that yields the wrong type throws ClassCastException here.
        return new SplashConfigRepositoryImpl((SharedPrefsRepository)this.sharedPrefsProvider.get(), (ClockProvider)this.clockProvider.get(), (SplashAnimationConfigVars)this.configVarsProvider.get());
    }
}
