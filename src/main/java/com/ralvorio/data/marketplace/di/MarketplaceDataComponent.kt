/*
 * Declares the Dagger component for marketplace data. It draws on CoreComponent, GraphQlComponent,
 * RumComponent and HomeDataComponent and installs BindingModule and MarketplaceDataModule. Its
 * properties and its one function are the provision points that other code reads, and each
 * returned type must be bindable from those modules, a dependency component or an @Inject
 * constructor. Bindings marked @MarketplaceDataScope live as long as one component instance, which
 * getMarketplaceDataComponent caches in ComponentManager.
 */
package com.ralvorio.data.marketplace.di

import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars
import com.ralvorio.data.marketplace.config.PartnerBanksRedirectSheetConfigVars
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCase
import com.ralvorio.data.marketplace.template.domain.usecases.GetLandingPageTemplateUseCase
import com.ralvorio.data.marketplace.template.domain.usecases.GetPromoCardTemplateUseCase
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase
import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase
import com.ralvorio.di.BaseComponent
import com.ralvorio.graphql.di.GraphQlComponent
import com.ralvorio.tools.di.RumComponent
import dagger.Component

/**
 * The component has to carry the same scope as its scoped providers or Dagger rejects the graph at
 * compile time, and it can only use what the dependency components expose as provision methods.
 */
@MarketplaceDataScope
@Component(
    dependencies = [
        CoreComponent::class,
        GraphQlComponent::class,
        RumComponent::class,
        HomeDataComponent::class],
    modules = [BindingModule::class, MarketplaceDataModule::class])
interface MarketplaceDataComponent: BaseComponent {
    val marketplacePersonalizationConfigVars: MarketplacePersonalizationConfigVars
    val marketplaceRepository: MarketplaceRepository
    val getBankOffersUrlUseCase: GetBankOffersUrlUseCase
    val getLandingPageTemplateUseCase: GetLandingPageTemplateUseCase
    val getDiscoveryPageCardTemplateUseCase: GetDiscoveryPageCardTemplateUseCase
    val getPromoCardTemplateUseCase: GetPromoCardTemplateUseCase
    val multipleEntitlementsDataSource: MultipleEntitlementsDataSource
    val marketplaceEntitlementsConfigVars: MarketplaceEntitlementsConfigVars
    val marketplacePersonalizationTemplateMonitor: MarketplacePersonalizationTemplateMonitor
    val getMarketplaceVendorNameUseCase: GetMarketplaceVendorNameUseCase

    /**
     * Comes from the scoped provider in MarketplaceDataModule, built from a HomeRepository and
     * LoggerManager supplied to this graph.
     */
    val getPublicUserGuidUseCase: GetPublicUserGuidUseCase
    /**
     * This is a function rather than a property, and its provider is unscoped, so each call builds
     * a new use case.
     */
    fun isInMarketplacePrimaryGroupUseCase(): IsInMarketplacePrimaryGroupUseCase

    val partnerBanksRedirectSheetConfigVars: PartnerBanksRedirectSheetConfigVars
}
