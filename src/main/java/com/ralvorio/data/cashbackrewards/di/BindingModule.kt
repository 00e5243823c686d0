/*
 * Maps each cashback rewards interface to its implementation for Dagger. Every binding carries
 * CashbackRewardsDataScope, so one component builds each implementation once and hands that same
 * instance to every consumer in its graph. This matters for stateful classes such as the cached
 * debit card data source. Six bound types have no getter on CashbackRewardsDataComponent and reach
 * callers only through injection inside this graph: the location permission repository, the offers
 * cache repository, the get-cache use case, the last-location cache and the two fetch use cases.
 */
package com.ralvorio.data.cashbackrewards.di

import com.ralvorio.data.cashbackrewards.cache.CashbackOffersCacheRepository
import com.ralvorio.data.cashbackrewards.cache.CashbackOffersCacheRepositoryImpl
import com.ralvorio.data.cashbackrewards.cache.CashbackRewardsLastUserLocationCache
import com.ralvorio.data.cashbackrewards.cache.CashbackRewardsLastUserLocationCacheImpl
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVarsImpl
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSource
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSourceImpl
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepositoryImpl
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepository
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepositoryImpl
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsEnrollmentRepo
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsEnrollmentRepoImpl
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepoImpl
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUserLocationRepository
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUserLocationRepositoryImpl
import com.ralvorio.data.cashbackrewards.repo.LocationPermissionRepository
import com.ralvorio.data.cashbackrewards.repo.LocationPermissionRepositoryImpl
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTrackerImpl
import com.ralvorio.data.cashbackrewards.usecase.FetchLocationWithFallbackUseCase
import com.ralvorio.data.cashbackrewards.usecase.FetchLocationWithFallbackUseCaseImpl
import com.ralvorio.data.cashbackrewards.usecase.FetchOffersWithRadiusStepsUseCase
import com.ralvorio.data.cashbackrewards.usecase.FetchOffersWithRadiusStepsUseCaseImpl
import com.ralvorio.data.cashbackrewards.usecase.GetCashbackOffersCacheUseCase
import com.ralvorio.data.cashbackrewards.usecase.GetCashbackOffersCacheUseCaseImpl
import com.ralvorio.data.cashbackrewards.usecase.SaveCashbackOffersCacheUseCase
import com.ralvorio.data.cashbackrewards.usecase.SaveCashbackOffersCacheUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {
    @Binds
    @CashbackRewardsDataScope
    fun bindCashbackOffersRepo(impl: CashbackOffersRepositoryImpl): CashbackOffersRepository

    /**
     * With a single scoped instance, every caller of this component shares one data source and
     * whatever it holds.
     */
    @Binds
    @CashbackRewardsDataScope
    fun bindCashbackRewardsDebitCardDetailsDataSource(impl: CashbackRewardsDebitCardDetailsDataSourceImpl): CashbackRewardsDebitCardDetailsDataSource

    @Binds
    @CashbackRewardsDataScope
    fun bindCashbackRewardsEnrollmentRepo(impl: CashbackRewardsEnrollmentRepoImpl): CashbackRewardsEnrollmentRepo

    /**
     * The component has no getter for this type, so only classes in this graph can receive it.
     */
    @Binds
    @CashbackRewardsDataScope
    fun bindLocationPermissionRepository(impl: LocationPermissionRepositoryImpl): LocationPermissionRepository

    @Binds
    @CashbackRewardsDataScope
    fun bindCashbackClaimsRepo(impl: CashbackClaimsRepositoryImpl): CashbackClaimsRepository

    /**
     * The save use case is exposed on the component, but the cache repository and the get use case
     * bound next are not.
     */
    @Binds
    @CashbackRewardsDataScope
    fun bindSaveCashbackOffersCacheUseCase(impl: SaveCashbackOffersCacheUseCaseImpl): SaveCashbackOffersCacheUseCase

    @Binds
    @CashbackRewardsDataScope
    fun bindCashbackOffersCacheRepository(impl: CashbackOffersCacheRepositoryImpl): CashbackOffersCacheRepository

    @Binds
    @CashbackRewardsDataScope
    fun bindGetCashbackOffersCacheUseCase(impl: GetCashbackOffersCacheUseCaseImpl): GetCashbackOffersCacheUseCase

    @Binds
    @CashbackRewardsDataScope
    fun bindCashbackRewardsLocationCache(impl: CashbackRewardsLastUserLocationCacheImpl): CashbackRewardsLastUserLocationCache

    /**
     * The location repository is exposed on the component, while the last-location cache above and
     * the fetch-with-fallback use case below are available only by injection.
     */
    @Binds
    @CashbackRewardsDataScope
    fun bindCashbackRewardsLocationRepository(impl: CashbackRewardsUserLocationRepositoryImpl): CashbackRewardsUserLocationRepository

    @Binds
    @CashbackRewardsDataScope
    fun bindEnrolledTileExpiryTracker(impl: EnrolledTileExpiryTrackerImpl): EnrolledTileExpiryTracker

    @Binds
    @CashbackRewardsDataScope
    fun bindFetchLocationWithFallbackUseCase(impl: FetchLocationWithFallbackUseCaseImpl): FetchLocationWithFallbackUseCase

    @Binds
    @CashbackRewardsDataScope
    fun bindFetchOffersWithRadiusStepsUseCase(impl: FetchOffersWithRadiusStepsUseCaseImpl): FetchOffersWithRadiusStepsUseCase

    @Binds
    @CashbackRewardsDataScope
    fun bindCashbackRewardsUiRepo(impl: CashbackRewardsUiStateRepoImpl): CashbackRewardsUiStateRepo

    @Binds
    @CashbackRewardsDataScope
    fun bindCashbackRewardsConfigVars(impl: CashbackRewardsSideHustleConfigVarsImpl): CashbackRewardsSideHustleConfigVars
}
