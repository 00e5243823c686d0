/*
 * Builds the deposit account hero card's LevelUpCardProvider for Dagger. The constructor stores
 * one Provider. Each get() pulls a value from it, casts it, and routes it through the static
 * provide method to HomeModule.INSTANCE, whose result must not be null.
 */
package com.ralvorio.home.di;

import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies the deposit account hero card provider from a single source, RalvorioAccountDataSource.
 */
public final class HomeModule_ProvideDepositAccountHeroCardProviderFactory implements Factory {
    private final Provider ralvorioAccountDataSourceProvider;

    @Override
    public LevelUpCardProvider<?> get() {
        // Nothing is cached: each call resolves the Provider again and re-runs the module method.
        // A Provider bound to another type fails here with ClassCastException.
        return provideDepositAccountHeroCardProvider((RalvorioAccountDataSource) ralvorioAccountDataSourceProvider.get());
    }

    public HomeModule_ProvideDepositAccountHeroCardProviderFactory(Provider ralvorioAccountDataSourceProvider) {
        this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    }

    /**
     * Static wrapper around the constructor. It does not check the Provider, so a null one fails
     * only at get().
     */
    public static HomeModule_ProvideDepositAccountHeroCardProviderFactory create(Provider ralvorioAccountDataSourceProvider) {
        return new HomeModule_ProvideDepositAccountHeroCardProviderFactory(ralvorioAccountDataSourceProvider);
    }

    public static LevelUpCardProvider<?> provideDepositAccountHeroCardProvider(RalvorioAccountDataSource ralvorioAccountDataSource) {
        LevelUpCardProvider provider = HomeModule.INSTANCE.provideDepositAccountHeroCardProvider(ralvorioAccountDataSource);
        // Throws NullPointerException on a null module result, so the hero card provider returned
        // is never null.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
