/*
 * Supplies the NMLS card provider from CashOutNMLSConfigVars and HomeStateSharedPrefs, delegates
 * construction to HomeModule.INSTANCE and fails fast on a null result. The two providers are
 * stored at construction and only queried when get() runs.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.cashout.CashOutNMLSConfigVars;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideNMLSCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
    private final Provider<CashOutNMLSConfigVars> cashOutNMLSConfigVarsProvider;
    private final Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider;

    public HomeModule_ProvideNMLSCardProviderFactory(Provider<CashOutNMLSConfigVars> cashOutNMLSConfigVarsProvider, Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider) {
        this.cashOutNMLSConfigVarsProvider = cashOutNMLSConfigVarsProvider;
        this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // Config is resolved first, then the home-state shared prefs. Each get() repeats both
        // lookups and the module call, since this class keeps no instance.
        return provideNMLSCardProvider(this.cashOutNMLSConfigVarsProvider.get(), this.homeStateSharedPrefsProvider.get());
    }

    public static LevelUpCardProvider<?> provideNMLSCardProvider(CashOutNMLSConfigVars cashOutNMLSConfigVars, HomeStateSharedPrefs homeStateSharedPrefs) {
        LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideNMLSCardProvider(cashOutNMLSConfigVars, homeStateSharedPrefs);
        // A null from the module raises NullPointerException instead of reaching the caller.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }

    public static HomeModule_ProvideNMLSCardProviderFactory create(Provider<CashOutNMLSConfigVars> cashOutNMLSConfigVarsProvider, Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider) {
        return new HomeModule_ProvideNMLSCardProviderFactory(cashOutNMLSConfigVarsProvider, homeStateSharedPrefsProvider);
    }
}
