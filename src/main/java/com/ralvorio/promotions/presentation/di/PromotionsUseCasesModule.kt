/*
 * Maps three use-case interfaces to their implementations, so the component can provide the
 * interface types it exposes. Each Impl needs an @Inject constructor for Dagger to build it.
 */
package com.ralvorio.promotions.presentation.di

import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsUseCase
import com.ralvorio.promotions.presentation.usecases.GetMarketplaceListingPropertiesUseCase
import com.ralvorio.promotions.presentation.usecases.GetMarketplaceListingPropertiesUseCaseImpl
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCaseImpl
import com.ralvorio.promotions.presentation.usecases.PostCashoutPromotionsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface PromotionsUseCasesModule {
    @Binds
    fun bindGetPromotionsWithPropertiesUseCaseImpl(impl: GetPromotionsWithPropertiesUseCaseImpl): GetPromotionsWithPropertiesUseCase

    @Binds
    fun bindPostCashoutPromotionsUseCase(impl: PostCashoutPromotionsUseCaseImpl): PostCashoutPromotionsUseCase

    @Binds
    fun bindGetMarketplaceListingPropertiesUseCase(impl: GetMarketplaceListingPropertiesUseCaseImpl): GetMarketplaceListingPropertiesUseCase
}
