/*
 * Supplies an AdCardConfig to the dependency graph. At each get() call it takes a
 * SharedPrefsRepository from the injected provider, hands it to the HomeModule method and rejects
 * a null result.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.home.view.levelup.cardproviders.ad.AdCardConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideAdCardConfigFactory implements Factory<AdCardConfig> {

    private final Provider<SharedPrefsRepository> sharedPrefsProvider;

    public HomeModule_ProvideAdCardConfigFactory(Provider<SharedPrefsRepository> sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public AdCardConfig get() {
        return provideAdCardConfig(sharedPrefsProvider.get());
    }

    public static HomeModule_ProvideAdCardConfigFactory create(Provider<SharedPrefsRepository> sharedPrefsProvider) {
        return new HomeModule_ProvideAdCardConfigFactory(sharedPrefsProvider);
    }

    /**
     * Static entry point that can be called without a factory instance when the repository is
     * already resolved. It throws NullPointerException if the module method returns null.
     */
    public static AdCardConfig provideAdCardConfig(SharedPrefsRepository sharedPrefs) {
        AdCardConfig config = HomeModule.INSTANCE.provideAdCardConfig(sharedPrefs);
        Preconditions.checkNotNullFromProvides(config);
        return config;
    }
}
