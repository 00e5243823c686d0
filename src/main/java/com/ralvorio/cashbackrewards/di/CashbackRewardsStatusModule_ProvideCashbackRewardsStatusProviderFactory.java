/*
 * Turns a CashbackRewardsUiStateRepo into a ProductStatusProvider. The get method pulls the repo
 * from its provider, the static method passes it to CashbackRewardsStatusModule, and a null result
 * is rejected before it is returned. The static method can also be called directly with an
 * existing repo, bypassing the provider.
 */
package com.ralvorio.cashbackrewards.di;

import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackRewardsStatusModule_ProvideCashbackRewardsStatusProviderFactory implements Factory {
    private final Provider cashbackRewardsUiStateRepoProvider;

    public CashbackRewardsStatusModule_ProvideCashbackRewardsStatusProviderFactory(Provider cashbackRewardsUiStateRepoProvider) {
        this.cashbackRewardsUiStateRepoProvider = cashbackRewardsUiStateRepoProvider;
    }

    public static CashbackRewardsStatusModule_ProvideCashbackRewardsStatusProviderFactory create(Provider cashbackRewardsUiStateRepoProvider) {
        return new CashbackRewardsStatusModule_ProvideCashbackRewardsStatusProviderFactory(cashbackRewardsUiStateRepoProvider);
    }

    public static ProductStatusProvider provideCashbackRewardsStatusProvider(CashbackRewardsUiStateRepo cashbackRewardsUiStateRepo) {
        ProductStatusProvider provideCashbackRewardsStatusProvider = CashbackRewardsStatusModule.INSTANCE.provideCashbackRewardsStatusProvider(cashbackRewardsUiStateRepo);
        Preconditions.checkNotNullFromProvides(provideCashbackRewardsStatusProvider);
        return provideCashbackRewardsStatusProvider;
    }

    @Override
    public ProductStatusProvider get() {
        // The cast fails with a ClassCastException if the injected provider yields another type,
        // and the repo is requested again on every get, so this factory adds no caching of its
        // own.
        return provideCashbackRewardsStatusProvider((CashbackRewardsUiStateRepo) this.cashbackRewardsUiStateRepoProvider.get());
    }
}
