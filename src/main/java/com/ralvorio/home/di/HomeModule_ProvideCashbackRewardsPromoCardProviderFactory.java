/*
 * Supplies the cashback rewards promo LevelUpCardProvider, which needs only the
 * CashbackRewardsUiStateRepo. get() reads that provider, casts the value and forwards it through
 * provideCashbackRewardsPromoCardProvider to HomeModule.INSTANCE.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideCashbackRewardsPromoCardProviderFactory implements Factory {
    private final Provider cashbackRewardsUiStateRepoProvider;

    public HomeModule_ProvideCashbackRewardsPromoCardProviderFactory(Provider cashbackRewardsUiStateRepo) {
        this.cashbackRewardsUiStateRepoProvider = cashbackRewardsUiStateRepo;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // The repository provider is read on each call, so whether card providers share one
        // repository depends on how that provider is scoped.
        return provideCashbackRewardsPromoCardProvider((CashbackRewardsUiStateRepo) this.cashbackRewardsUiStateRepoProvider.get());
    }

    public static HomeModule_ProvideCashbackRewardsPromoCardProviderFactory create(Provider cashbackRewardsUiStateRepo) {
        return new HomeModule_ProvideCashbackRewardsPromoCardProviderFactory(cashbackRewardsUiStateRepo);
    }

    public static LevelUpCardProvider<?> provideCashbackRewardsPromoCardProvider(CashbackRewardsUiStateRepo cashbackRewardsUiStateRepo) {
        LevelUpCardProvider<?> provideCashbackRewardsPromoCardProvider = HomeModule.INSTANCE.provideCashbackRewardsPromoCardProvider(cashbackRewardsUiStateRepo);
        // A null from the module throws NullPointerException rather than being returned.
        Preconditions.checkNotNullFromProvides(provideCashbackRewardsPromoCardProvider);
        return provideCashbackRewardsPromoCardProvider;
    }
}
