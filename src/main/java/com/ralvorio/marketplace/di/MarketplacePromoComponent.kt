/*
 * Dagger component for the marketplace promo feature, combining MarketplacePromoModule and
 * BindingModule with bindings exposed by seven dependency components. It hands out view model
 * factories, a sheet view model, the tracker factory, and navigation and tracing objects, and it
 * injects PreviMobileDisclosuresFragment. Instances are built and registered by getComponent in
 * InjectorProviderKt.
 */
package com.ralvorio.marketplace.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.marketplace.MarketplacePromoViewModel
import com.ralvorio.marketplace.analytics.MarketplacePromoTracker
import com.ralvorio.marketplace.partnerbanks.PartnerBanksRedirectSheetViewModel
import com.ralvorio.marketplace.previ.PreviMobileDisclosuresFragment
import com.ralvorio.marketplace.webview.MarketplaceWebViewViewModel
import com.ralvorio.platform.di.PlatformComponent
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.promotions.presentation.di.PromotionComponent
import com.ralvorio.routing.Navigator
import com.ralvorio.tools.di.RumComponent
import dagger.Component

/**
 * Bindings marked with MarketplacePromoScope are held once per instance of this component.
 */
@MarketplacePromoScope
@Component(
    modules = [MarketplacePromoModule::class, BindingModule::class],
    dependencies = [
        CoreComponent::class,
        MarketplaceDataComponent::class,
        LibConfigVarsComponent::class,
        PlatformComponent::class,
        PromotionComponent::class,
        AffordableBenefitsDataComponent::class,
        RumComponent::class,
    ],
)
internal interface MarketplacePromoComponent : FeatureComponent {
    val marketplacePromoViewModelFactory: MarketplacePromoViewModel.Factory
    val marketplaceWebViewViewModelFactory: MarketplaceWebViewViewModel.Factory
    val partnerBanksRedirectSheetViewModel: PartnerBanksRedirectSheetViewModel
    /**
     * Yields the MarketplacePromoTracker.Factory bound in BindingModule, and callers create
     * trackers from it.
     */
    val marketplacePromoTracker: MarketplacePromoTracker.Factory
    val affordableBenefitsWebNavigationUseCase: AffordableBenefitsWebNavigationUseCase
    /**
     * Supplied by MarketplacePromoModule from RoutingComponent.navigator.
     */
    val navigator: Navigator
    val rumTraceManager: RumTraceManager

    /**
     * Fills the fragment's injectable members from this component's graph.
     */
    fun inject(previMobileDisclosuresFragment: PreviMobileDisclosuresFragment)
}
