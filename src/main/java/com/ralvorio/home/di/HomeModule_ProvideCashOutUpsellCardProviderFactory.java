/*
 * Produces the cash-out upsell LevelUpCardProvider from onboarding shared prefs, the product
 * repository and the home repository. get() routes them through the static
 * provideCashOutUpsellCardProvider to HomeModule.INSTANCE.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideCashOutUpsellCardProviderFactory implements Factory {
    private final Provider homeRepositoryProvider;
    private final Provider onboardingSharedPrefsProvider;
    private final Provider productRepositoryProvider;

    /**
     * Parameter order is onboarding prefs, product repository, home repository. The fields are
     * declared in a different order, so these positions are what the caller must match.
     */
    public HomeModule_ProvideCashOutUpsellCardProviderFactory(Provider onboardingSharedPrefs, Provider productRepository, Provider homeRepository) {
        this.onboardingSharedPrefsProvider = onboardingSharedPrefs;
        this.productRepositoryProvider = productRepository;
        this.homeRepositoryProvider = homeRepository;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // Any provider wired to the wrong type fails here with ClassCastException, since the raw
        // Provider gives no compile-time check.
        return provideCashOutUpsellCardProvider((OnboardingSharedPrefs) this.onboardingSharedPrefsProvider.get(), (ProductRepository) this.productRepositoryProvider.get(), (HomeRepository) this.homeRepositoryProvider.get());
    }

    public static HomeModule_ProvideCashOutUpsellCardProviderFactory create(Provider onboardingSharedPrefs, Provider productRepository, Provider homeRepository) {
        return new HomeModule_ProvideCashOutUpsellCardProviderFactory(onboardingSharedPrefs, productRepository, homeRepository);
    }

    public static LevelUpCardProvider<?> provideCashOutUpsellCardProvider(OnboardingSharedPrefs onboardingSharedPrefs, ProductRepository productRepository, HomeRepository homeRepository) {
        LevelUpCardProvider<?> provideCashOutUpsellCardProvider = HomeModule.INSTANCE.provideCashOutUpsellCardProvider(onboardingSharedPrefs, productRepository, homeRepository);
        // Rejects a null module result with NullPointerException.
        Preconditions.checkNotNullFromProvides(provideCashOutUpsellCardProvider);
        return provideCashOutUpsellCardProvider;
    }
}
