/*
 * A Dagger factory that builds a new CarInsuranceStatusProvider from seven providers, one for each
 * constructor argument. The providers are only stored at construction. Every get call resolves all
 * seven and passes the results straight to the constructor, so the status provider is new each
 * time, while its dependencies are shared only as far as their own providers reuse instances.
 */
package com.ralvorio.carinsurance;

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars;
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor;
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCase;
import com.ralvorio.data.product.models.discovery.ProductContentFactory;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarInsuranceStatusProvider_Factory implements Factory {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<AutoInsuranceConfigVars> autoInsuranceConfigVarsProvider;

  public final Provider<MarketplacePersonalizationConfigVars> marketplaceConfigVarsProvider;

  public final Provider<GetDiscoveryPageCardTemplateUseCase> discoveryCardTemplateUseCaseProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<ProductContentFactory> productContentFactoryProvider;

  public final Provider<MarketplacePersonalizationTemplateMonitor> marketplaceTemplateMonitorProvider;

  /**
   * Storing the providers without calling them means no dependency is created until get is first
   * called.
   */
  public CarInsuranceStatusProvider_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<AutoInsuranceConfigVars> autoInsuranceConfigVarsProvider,
      Provider<MarketplacePersonalizationConfigVars> marketplaceConfigVarsProvider,
      Provider<GetDiscoveryPageCardTemplateUseCase> discoveryCardTemplateUseCaseProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<ProductContentFactory> productContentFactoryProvider,
      Provider<MarketplacePersonalizationTemplateMonitor> marketplaceTemplateMonitorProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.autoInsuranceConfigVarsProvider = autoInsuranceConfigVarsProvider;
    this.marketplaceConfigVarsProvider = marketplaceConfigVarsProvider;
    this.discoveryCardTemplateUseCaseProvider = discoveryCardTemplateUseCaseProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.productContentFactoryProvider = productContentFactoryProvider;
    this.marketplaceTemplateMonitorProvider = marketplaceTemplateMonitorProvider;
  }

  @Override
  public final Object get() {
    // The arguments are passed in field order: home repository, auto insurance config, marketplace
    // config, card template use case, logger, content factory, template monitor. The status
    // provider's constructor must keep this parameter order. Any provider that fails makes get
    // fail before a status provider is built.
    return new CarInsuranceStatusProvider(homeRepositoryProvider.get(), autoInsuranceConfigVarsProvider.get(), marketplaceConfigVarsProvider.get(), discoveryCardTemplateUseCaseProvider.get(), loggerManagerProvider.get(), productContentFactoryProvider.get(), marketplaceTemplateMonitorProvider.get());
  }
}
