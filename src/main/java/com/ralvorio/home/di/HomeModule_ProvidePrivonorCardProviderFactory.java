/*
 * get() resolves the UI state repository first and then the promo card config vars. It hands them
 * to the static providePrivonorCardProvider, which calls HomeModule and throws
 * NullPointerException if the result is null. The two providers are stored at construction, and
 * nothing is resolved or cached before get() runs, so each call asks the module again.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.cashout.PromoCardConfigVars;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for the Privonor level-up card provider, built from the Privonor UI state repository and the
 * promo card config vars.
 */
public final class HomeModule_ProvidePrivonorCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
    /**
     * The side hustle tile factory consumes the same repository type, so both Privonor card
     * providers draw on it.
     */
    private final Provider<PrivonorUiStateRepository> privonorUiStateRepositoryProvider;

    private final Provider<PromoCardConfigVars> promoCardConfigVarsProvider;

    public HomeModule_ProvidePrivonorCardProviderFactory(Provider<PrivonorUiStateRepository> privonorUiStateRepositoryProvider,
                                                      Provider<PromoCardConfigVars> promoCardConfigVarsProvider) {
        this.privonorUiStateRepositoryProvider = privonorUiStateRepositoryProvider;
        this.promoCardConfigVarsProvider = promoCardConfigVarsProvider;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        return providePrivonorCardProvider(this.privonorUiStateRepositoryProvider.get(), this.promoCardConfigVarsProvider.get());
    }

    public static HomeModule_ProvidePrivonorCardProviderFactory create(Provider<PrivonorUiStateRepository> privonorUiStateRepositoryProvider,
                                                                    Provider<PromoCardConfigVars> promoCardConfigVarsProvider) {
        return new HomeModule_ProvidePrivonorCardProviderFactory(privonorUiStateRepositoryProvider, promoCardConfigVarsProvider);
    }

    /**
     * Callable directly with resolved values, adding only the null check over the module call. The
     * promo config vars must come second, matching the module method's signature.
     */
    public static LevelUpCardProvider<?> providePrivonorCardProvider(PrivonorUiStateRepository privonorUiStateRepository,
                                                                  PromoCardConfigVars promoCardConfigVars) {
        LevelUpCardProvider provider = HomeModule.INSTANCE.providePrivonorCardProvider(privonorUiStateRepository, promoCardConfigVars);
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
