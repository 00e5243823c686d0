/*
 * Dagger module that ties each promotions domain interface to its implementation through @Binds,
 * so consumers inject the interface and Dagger builds the implementation. The three use-case
 * bindings gain no scope from this module.
 */
package com.ralvorio.promotions.domain.di

import com.ralvorio.promotions.domain.rum.ProductDiscoveryOrderingRum
import com.ralvorio.promotions.domain.rum.ProductDiscoveryOrderingRumImpl
import com.ralvorio.promotions.domain.usecases.GetEnrolledOfferIdsUseCase
import com.ralvorio.promotions.domain.usecases.GetEnrolledOfferIdsUseCaseImpl
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCase
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCaseImpl
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PromotionsDomainModule {

    @Binds
    internal abstract fun bindsGetPromotionsUseCase(
        getPromotionsUseCaseImpl: GetPromotionsUseCaseImpl
    ): GetPromotionsUseCase

    @Binds
    internal abstract fun bindsGetEnrolledOfferIdsForOLPUseCase(
        impl: GetEnrolledOfferIdsUseCaseImpl
    ): GetEnrolledOfferIdsUseCase

    @Binds
    internal abstract fun bindsTrackPromotionUiEventUseCase(
        trackPromotionUiEventUseCase: TrackPromotionUiEventUseCaseImpl
    ): TrackPromotionUiEventUseCase

    /**
     * Scoped with PromotionScope, so one ProductDiscoveryOrderingRumImpl is shared by everything
     * injected from the same scoped component; Dagger rejects this module in a component that
     * lacks that scope.
     */
    @PromotionScope
    @Binds
    internal abstract fun bindProductDiscoveryOrderingRum(
        impl: ProductDiscoveryOrderingRumImpl
    ): ProductDiscoveryOrderingRum
}
