/*
 * Builds the cashback rewards offers LevelUpCardProvider from a UI state repository, side-hustle
 * config vars and a CoroutineScope. get() passes them through the static
 * provideCashbackRewardsOffersCardProvider to HomeModule.INSTANCE, and a null result is refused.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeModule_ProvideCashbackRewardsOffersCardProviderFactory implements Factory {
    private final Provider cashbackRewardsSideHustleConfigVarsProvider;
    private final Provider cashbackRewardsUiStateRepoProvider;
    /**
     * The CoroutineScope is handed to the module as is. Its lifetime belongs to whoever supplies
     * this provider, not to the factory.
     */
    private final Provider scopeProvider;

    public HomeModule_ProvideCashbackRewardsOffersCardProviderFactory(Provider cashbackRewardsUiStateRepo, Provider cashbackRewardsSideHustleConfigVars, Provider scope) {
        this.cashbackRewardsUiStateRepoProvider = cashbackRewardsUiStateRepo;
        this.cashbackRewardsSideHustleConfigVarsProvider = cashbackRewardsSideHustleConfigVars;
        this.scopeProvider = scope;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // Reads the repository, config and scope providers in that order on every call. Nothing is
        // cached, so a scope provider that returns a new scope per call gives each card provider
        // its own scope.
        return provideCashbackRewardsOffersCardProvider((CashbackRewardsUiStateRepo) this.cashbackRewardsUiStateRepoProvider.get(), (CashbackRewardsSideHustleConfigVars) this.cashbackRewardsSideHustleConfigVarsProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }

    public static HomeModule_ProvideCashbackRewardsOffersCardProviderFactory create(Provider cashbackRewardsUiStateRepo, Provider cashbackRewardsSideHustleConfigVars, Provider scope) {
        return new HomeModule_ProvideCashbackRewardsOffersCardProviderFactory(cashbackRewardsUiStateRepo, cashbackRewardsSideHustleConfigVars, scope);
    }

    public static LevelUpCardProvider<?> provideCashbackRewardsOffersCardProvider(CashbackRewardsUiStateRepo cashbackRewardsUiStateRepo, CashbackRewardsSideHustleConfigVars cashbackRewardsSideHustleConfigVars, CoroutineScope scope) {
        LevelUpCardProvider<?> provideCashbackRewardsOffersCardProvider = HomeModule.INSTANCE.provideCashbackRewardsOffersCardProvider(cashbackRewardsUiStateRepo, cashbackRewardsSideHustleConfigVars, scope);
        // Throws NullPointerException here if the module returns null.
        Preconditions.checkNotNullFromProvides(provideCashbackRewardsOffersCardProvider);
        return provideCashbackRewardsOffersCardProvider;
    }
}
