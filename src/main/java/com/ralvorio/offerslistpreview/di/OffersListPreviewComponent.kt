/*
 * Declares the offers list preview Dagger graph: its scope, the ten components it draws bindings
 * from, and the module that binds the home config vars and onboarding prefs. Callers read the web
 * navigation use case, the home view model and the activity tracker straight from its properties.
 */
package com.ralvorio.offerslistpreview.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreMigrationComponent
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase
import com.ralvorio.data.affordablebenefits.di.AffordableBenefitsDataComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.domain.home.di.DomainHomeComponent
import com.ralvorio.offerslistpreview.analytics.OffersListPreviewActivityTracker
import com.ralvorio.offerslistpreview.ui.home.OLPHomeViewModel
import com.ralvorio.platform.di.PlatformComponent
import com.ralvorio.promotions.presentation.di.PromotionComponent
import dagger.Component

/**
 * Bindings annotated with OffersListPreviewScope are created once per built component and reused
 * for its lifetime.
 */
@OffersListPreviewScope
@Component(
    dependencies = [
        AffordableBenefitsDataComponent::class,
        AuthenticationDataComponent::class,
        CoreMigrationComponent::class,
        CreditMonitoringDataComponent::class,
        DomainHomeComponent::class,
        HomeDataComponent::class,
        LibConfigVarsComponent::class,
        MarketplaceDataComponent::class,
        PlatformComponent::class,
        PromotionComponent::class,
    ],
    modules = [
        OffersListPreviewModule::class
    ]
)
/**
 * Dagger implements each property as a provision method. Adding one needs a binding reachable from
 * the module or a dependency component, or the graph fails to compile.
 */
internal interface OffersListPreviewComponent: BaseComponent {
    val affordableBenefitsWebNavigationUseCase: AffordableBenefitsWebNavigationUseCase
    val olpHomeViewModel: OLPHomeViewModel
    val offersListPreviewActivityTracker: OffersListPreviewActivityTracker
}
