/*
 * Builds the downgrade-explainer promo card's LevelUpCardProvider for Dagger. The card model,
 * HomeRepository and CardUpgradeConfigVars come from three stored Providers. get() resolves them
 * in that order, casts them, and hands them to the static provide method, which forwards to
 * HomeModule.INSTANCE and then checks that the result is not null.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.ddaccountdowngradeexplainerpromocard.DDAccountDowngradeExplainerPromoCardModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideDDAccountDowngradeExplainerPromoCardProviderFactory implements Factory {
    private final Provider cardModelProvider;

    private final Provider homeRepositoryProvider;

    /**
     * Yields CardUpgradeConfigVars. This is the only factory here that takes that config type
     * rather than DDUpgradeConfigVars.
     */
    private final Provider cardUpgradeConfigProvider;

    @Override
    public LevelUpCardProvider<?> get() {
        // The casts assume each Provider was bound to the matching type. A mismatch shows up only
        // here, as ClassCastException. Each call re-reads all three Providers and re-runs the
        // module method.
        return provideDDAccountDowngradeExplainerPromoCardProvider((DDAccountDowngradeExplainerPromoCardModel) cardModelProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (CardUpgradeConfigVars) cardUpgradeConfigProvider.get());
    }

    public HomeModule_ProvideDDAccountDowngradeExplainerPromoCardProviderFactory(Provider cardModelProvider, Provider homeRepositoryProvider, Provider cardUpgradeConfigProvider) {
        this.cardModelProvider = cardModelProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.cardUpgradeConfigProvider = cardUpgradeConfigProvider;
    }

    /**
     * Takes the same argument order as the constructor. Swapping two Providers still compiles,
     * since all are raw, but fails at get().
     */
    public static HomeModule_ProvideDDAccountDowngradeExplainerPromoCardProviderFactory create(Provider cardModelProvider, Provider homeRepositoryProvider, Provider cardUpgradeConfigProvider) {
        return new HomeModule_ProvideDDAccountDowngradeExplainerPromoCardProviderFactory(cardModelProvider, homeRepositoryProvider, cardUpgradeConfigProvider);
    }

    public static LevelUpCardProvider<?> provideDDAccountDowngradeExplainerPromoCardProvider(DDAccountDowngradeExplainerPromoCardModel ddAccountDowngradeExplainerPromoCardModel, HomeRepository homeRepository, CardUpgradeConfigVars cardUpgradeConfigVars) {
        LevelUpCardProvider provider = HomeModule.INSTANCE.provideDDAccountDowngradeExplainerPromoCardProvider(ddAccountDowngradeExplainerPromoCardModel, homeRepository, cardUpgradeConfigVars);
        Preconditions.checkNotNullFromProvides(provider);
        // Reached only after the null check, so the returned provider is never null.
        return provider;
    }
}
