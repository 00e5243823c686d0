/*
 * Declares the Dagger component that outside code uses to obtain the cashback rewards
 * repositories, the debit card data source, the tracker, the config vars and the save use case.
 * The component carries CashbackRewardsDataScope, so every call to a getter on one component
 * returns the same scoped instance. getCashbackRewardsDataComponent builds it from seven upstream
 * components and registers it with ComponentManager.
 */
package com.ralvorio.data.cashbackrewards.di

import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSource
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepository
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsEnrollmentRepo
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUserLocationRepository
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker
import com.ralvorio.data.cashbackrewards.usecase.SaveCashbackOffersCacheUseCase
import com.ralvorio.di.BaseComponent

/**
 * Component to provide all things CashbackRewards data
 */
@CashbackRewardsDataScope
interface CashbackRewardsDataComponent : BaseComponent {
    fun getCashbackClaimsRepository(): CashbackClaimsRepository

    fun getCashbackOffersRepository(): CashbackOffersRepository

    /**
     * Every caller gets this one scoped data source, so all of them share it.
     */
    fun getCashbackRewardsDebitCardDetailsDataSource(): CashbackRewardsDebitCardDetailsDataSource

    fun getCashbackRewardsEnrollmentRepo(): CashbackRewardsEnrollmentRepo

    fun getCashbackRewardsUserLocationRepository(): CashbackRewardsUserLocationRepository

    fun getCashbackRewardsUiStateRepo(): CashbackRewardsUiStateRepo

    fun getCashbackRewardsSideHustleConfigVars(): CashbackRewardsSideHustleConfigVars

    fun getEnrolledTileExpiryTracker(): EnrolledTileExpiryTracker

    fun getSaveCashbackOffersCacheUseCase(): SaveCashbackOffersCacheUseCase
}
