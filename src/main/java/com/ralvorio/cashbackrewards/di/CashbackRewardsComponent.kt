/*
 * Dagger component for the cashback rewards feature. It builds its graph from the two local
 * modules plus objects exported by the listed upstream components, which must all be supplied when
 * it is built. Screens get view-model factories and the RUM monitor through its accessors, and the
 * offer-details fragment receives field injection through inject.
 */
package com.ralvorio.cashbackrewards.di

import com.ralvorio.cashbackrewards.catalog.CashbackCatalogViewModel
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsFragment
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsViewModel
import com.ralvorio.cashbackrewards.earnings.CashbackEarningsViewModel
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor
import com.ralvorio.cashbackrewards.onboarding.CashbackOnboardingViewModel
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.core.di.CoreMigrationComponent
import com.ralvorio.data.cashbackrewards.di.CashbackRewardsDataComponent
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent
import com.ralvorio.data.savings.di.SavingsDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.graphql.di.GraphQlComponent
import com.ralvorio.platform.di.PlatformComponent
import com.ralvorio.tools.di.RumComponent
import com.ralvorio.ui.di.ArchUiComponent
import dagger.Component

/**
 * Carrying CashbackRewardsScope lets the scoped bindings in BindingModule live once per instance
 * of this component.
 */
@CashbackRewardsScope
@Component(
    dependencies = [
        ArchUiComponent::class,
        CashbackRewardsDataComponent::class,
        CoreComponent::class,
        CoreMigrationComponent::class,
        GraphQlComponent::class,
        LibConfigVarsComponent::class,
        PlatformComponent::class,
        SavingsDataComponent::class,
        MarketplaceDataComponent::class,
        RumComponent::class,
    ],
    modules = [
        BindingModule::class,
        CashbackRewardsModule::class,
    ],
)
internal interface CashbackRewardsComponent : FeatureComponent {

    /**
     * Field injection is offered for this one fragment only; other screens obtain their
     * dependencies through the factory accessors below.
     */
    fun inject(fragment: CashbackOfferDetailsFragment)

    /**
     * Each accessor lets non-injected callers pull a fully wired factory or monitor straight from
     * the graph.
     */
    val cashbackCatalogViewModelFactory: CashbackCatalogViewModel.Factory
    val cashbackEarningsViewModelFactory: CashbackEarningsViewModel.Factory
    val cashbackRewardsRumMonitor: CashbackRewardsRumMonitor
    val cashbackOfferDetailsViewModelFactory: CashbackOfferDetailsViewModel.Factory
    val cashbackOnboardingViewModelFactory: CashbackOnboardingViewModel.Factory
}
