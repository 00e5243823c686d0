/*
 * Declares the Dagger graph for the promotions screens, from which Dagger generates
 * DaggerPromotionComponent. The generated component takes one instance of each listed dependency
 * component and combines what they expose with the bindings of the two modules. Callers either get
 * an activity or fragment field-injected through inject, or pull use cases, view-model factories,
 * a repository and a RUM object straight from the provision methods.
 */
package com.ralvorio.promotions.presentation.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.privonor.di.PrivonorDataComponent
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.graphql.di.GraphQlComponent
import com.ralvorio.platform.di.PlatformComponent
import com.ralvorio.promotions.domain.di.PromotionScope
import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository
import com.ralvorio.promotions.domain.rum.ProductDiscoveryOrderingRum
import com.ralvorio.promotions.domain.usecases.GetEnrolledOfferIdsUseCase
import com.ralvorio.promotions.domain.usecases.GetPromotionsUseCase
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase
import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsUseCase
import com.ralvorio.promotions.presentation.activity.PromotionActivity
import com.ralvorio.promotions.presentation.ui.debug.PromotionCrossSellDebugViewModel
import com.ralvorio.promotions.presentation.ui.debug.PromotionDebugFragment
import com.ralvorio.promotions.presentation.usecases.GetMarketplaceListingPropertiesUseCase
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase
import com.ralvorio.promotions.presentation.viewmodel.PromotionCrossSellViewModel
import com.ralvorio.tools.di.RumComponent
import dagger.Component

/**
 * Bindings marked with PromotionScope are created once per built component and then shared by
 * everything that component injects or provides.
 */
@PromotionScope
@Component(
    modules = [PromotionsModule::class, PromotionsUseCasesModule::class],
    dependencies = [
        GraphQlComponent::class,
        PrivonorDataComponent::class,
        AffordableBenefitsDataComponent::class,
        CashbackRewardsDataComponent::class,
        CoreComponent::class,
        HomeDataComponent::class,
        PlatformComponent::class,
        RumComponent::class,
        LibConfigVarsComponent::class,
    ],
)
/**
 * Each dependency component must be handed to the generated builder before build(), and only the
 * objects those components expose are available as bindings here.
 */
interface PromotionComponent : BaseComponent {
    fun inject(activity: PromotionActivity)
    fun inject(fragment: PromotionDebugFragment)

    fun getGetPromotionsUseCase(): GetPromotionsUseCase
    fun getGetPromotionsWithPropertiesUseCase(): GetPromotionsWithPropertiesUseCase
    fun getPostCashoutPromotionsUseCase(): PostCashoutPromotionsUseCase
    fun getTrackPromotionUiEventUseCase(): TrackPromotionUiEventUseCase
    /**
     * Declared as properties, so the generated component implements them as getters. They are
     * still provision methods like the get functions.
     */
    val promotionCrossSellViewModelFactory: PromotionCrossSellViewModel.Factory
    fun getGetMarketplaceListingPropertiesUseCase(): GetMarketplaceListingPropertiesUseCase
    val promotionCrossSellDebugViewModelFactory: PromotionCrossSellDebugViewModel.Factory
    fun getGetEnrolledOfferIdsUseCase(): GetEnrolledOfferIdsUseCase
    fun getOffersEnrollmentRepository(): OffersEnrollmentRepository
    fun getProductDiscoveryOrderingRum(): ProductDiscoveryOrderingRum
}
