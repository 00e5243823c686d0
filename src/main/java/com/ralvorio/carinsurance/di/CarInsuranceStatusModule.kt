/*
 * Contributes the car insurance entry to a map of product status providers keyed by product id.
 * Code that injects that map finds this provider under ProductId.AutoInsurance. Dagger supplies
 * the seven collaborators from the component's graph, and the method passes them by name to
 * CarInsuranceStatusProvider.
 */
package com.ralvorio.carinsurance.di

import com.ralvorio.carinsurance.CarInsuranceStatusProvider
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCase
import com.ralvorio.data.product.di.ProductKey
import com.ralvorio.data.product.models.discovery.ProductContentFactory
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object CarInsuranceStatusModule {
    /**
     * IntoMap with ProductKey places the result in a multibound map. A second binding for the same
     * key in one graph makes Dagger fail at compile time.
     */
    @Provides
    @IntoMap
    @ProductKey(ProductId.AutoInsurance)
    fun provideProductStatusProvider(
        homeRepository: HomeRepository,
        autoInsuranceConfigVars: AutoInsuranceConfigVars,
        marketplacePersonalizationConfigVars: MarketplacePersonalizationConfigVars,
        getDiscoveryPageCardTemplateUseCase: GetDiscoveryPageCardTemplateUseCase,
        loggerManager: LoggerManager,
        productContentFactory: ProductContentFactory,
        marketplacePersonalizationTemplateMonitor: MarketplacePersonalizationTemplateMonitor
    ): ProductStatusProvider {
        // The provider is returned as the ProductStatusProvider interface and is unscoped, so each
        // injection of the map builds a new provider.
        return CarInsuranceStatusProvider(
            homeRepository = homeRepository,
            autoInsuranceConfigVars = autoInsuranceConfigVars,
            marketplacePersonalizationConfigVars = marketplacePersonalizationConfigVars,
            getDiscoveryPageCardTemplateUseCase = getDiscoveryPageCardTemplateUseCase,
            loggerManager = loggerManager,
            productContentFactory = productContentFactory,
            marketplacePersonalizationTemplateMonitor = marketplacePersonalizationTemplateMonitor
        )
    }
}
