/*
 * Produces the affordable-benefits promo level-up card provider from a home repository and the
 * affordable-benefits config vars. get() resolves both providers, home repository first, and
 * forwards them to the static method. That method delegates to HomeModule and rejects a null
 * result with a NullPointerException.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideAffordableBenefitsPromoCardProviderFactory implements Factory<LevelUpCardProvider<?>> {

    private final Provider<HomeRepository> homeRepositoryProvider;

    private final Provider<AffordableBenefitsConfigVars> configVarsProvider;

    public HomeModule_ProvideAffordableBenefitsPromoCardProviderFactory(
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<AffordableBenefitsConfigVars> configVarsProvider
    ) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        return provideAffordableBenefitsPromoCardProvider(
                homeRepositoryProvider.get(),
                configVarsProvider.get()
        );
    }

    /**
     * Static construction path that keeps the two providers as given and resolves neither until
     * get() is called.
     */
    public static HomeModule_ProvideAffordableBenefitsPromoCardProviderFactory create(
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<AffordableBenefitsConfigVars> configVarsProvider
    ) {
        return new HomeModule_ProvideAffordableBenefitsPromoCardProviderFactory(
                homeRepositoryProvider,
                configVarsProvider
        );
    }

    /**
     * Usable without a factory instance when the caller already holds both dependencies. No
     * provider lookup happens on this path, and each call invokes the module method again.
     */
    public static LevelUpCardProvider<?> provideAffordableBenefitsPromoCardProvider(
            HomeRepository homeRepository,
            AffordableBenefitsConfigVars affordableBenefitsConfigVars
    ) {
        LevelUpCardProvider provider = HomeModule.INSTANCE.provideAffordableBenefitsPromoCardProvider(
                homeRepository,
                affordableBenefitsConfigVars
        );
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
