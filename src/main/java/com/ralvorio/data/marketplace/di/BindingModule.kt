/*
 * Tells Dagger which concrete class to supply for each marketplace interface, and each @Binds
 * method maps one implementation type to its interface without a method body. The module is
 * internal and listed in MarketplaceDataComponent's modules, so these bindings reach callers only
 * through that component. Every implementation must itself be constructible by Dagger, for example
 * through an @Inject constructor like the config var classes have. None of these bindings carries
 * a scope, so whether an instance is shared depends on the scope of the implementation class.
 */
package com.ralvorio.data.marketplace.di

import com.ralvorio.data.marketplace.config.MarketplaceEntitlementConfigVarsImpl
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVarsImpl
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSourceImpl
import com.ralvorio.data.marketplace.template.data.datasources.OffersDataSource
import com.ralvorio.data.marketplace.template.data.datasources.OffersDataSourceImpl
import com.ralvorio.data.marketplace.template.data.repositories.OfferTemplatesRepository
import com.ralvorio.data.marketplace.template.data.repositories.OfferTemplatesRepositoryImpl
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitorImpl
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCase
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCaseImpl
import com.ralvorio.data.marketplace.template.domain.usecases.GetLandingPageTemplateUseCase
import com.ralvorio.data.marketplace.template.domain.usecases.GetLandingPageTemplateUseCaseImpl
import com.ralvorio.data.marketplace.template.domain.usecases.GetPromoCardTemplateUseCase
import com.ralvorio.data.marketplace.template.domain.usecases.GetPromoCardTemplateUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {

    /**
     * The implementation class name has the singular Entitlement and the interface has the plural
     * Entitlements, so check both when searching or renaming.
     */
    @Binds
    fun bindMarketplaceEntitlementsConfigVars(
        marketplaceEntitlementsConfigVarsImpl: MarketplaceEntitlementConfigVarsImpl
    ): MarketplaceEntitlementsConfigVars

    @Binds
    fun bindMultipleEntitlementsDataSource(
        impl: MultipleEntitlementsDataSourceImpl
    ): MultipleEntitlementsDataSource

    @Binds
    fun bindOffersDataSource(impl: OffersDataSourceImpl): OffersDataSource

    /**
     * The parameter is named useCase although it is a repository implementation, and the name has
     * no effect on the binding.
     */
    @Binds
    fun bindMarketplacePromoRepo(
        useCase: OfferTemplatesRepositoryImpl
    ): OfferTemplatesRepository

    @Binds
    fun bindMarketplacePersonalizationTemplateMonitor(
        monitor: MarketplacePersonalizationTemplateMonitorImpl
    ): MarketplacePersonalizationTemplateMonitor

    @Binds
    fun bindGetLandingPageTemplateUseCase(
        useCase: GetLandingPageTemplateUseCaseImpl
    ): GetLandingPageTemplateUseCase

    @Binds
    fun bindGetDiscoveryPageCardTemplateUseCase(
        useCase: GetDiscoveryPageCardTemplateUseCaseImpl
    ): GetDiscoveryPageCardTemplateUseCase

    @Binds
    fun bindGetPromoCardTemplateUseCase(
        useCase: GetPromoCardTemplateUseCaseImpl
    ): GetPromoCardTemplateUseCase

    /**
     * MarketplaceDataComponent also exposes this flag directly, so this binding decides what
     * outside callers receive.
     */
    @Binds
    fun bindMarketplacePersonalizationConfigVars(
        marketplacePersonalizationConfigVarsImpl: MarketplacePersonalizationConfigVarsImpl
    ): MarketplacePersonalizationConfigVars
}
