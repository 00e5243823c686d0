/*
 * Contributes the cashback rewards entry to a Dagger multibound map of product status providers,
 * building it around the UI-state repository.
 */
package com.ralvorio.cashbackrewards.di

import com.ralvorio.cashbackrewards.CashbackRewardsStatusProvider
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal object CashbackRewardsStatusModule {

    /**
     * IntoMap with ProductKey adds this provider under ProductId.CashbackRewards;
     * JvmSuppressWildcards keeps the value type exactly ProductStatusProvider so it matches the
     * map consumers ask for.
     */
    @Provides
    @IntoMap
    @ProductKey(ProductId.CashbackRewards)
    fun provideCashbackRewardsStatusProvider(
        cashbackRewardsUiStateRepo: CashbackRewardsUiStateRepo
    ): @JvmSuppressWildcards ProductStatusProvider {
        return CashbackRewardsStatusProvider(
            cashbackRewardsUiStateRepo = cashbackRewardsUiStateRepo,
        )
    }
}
