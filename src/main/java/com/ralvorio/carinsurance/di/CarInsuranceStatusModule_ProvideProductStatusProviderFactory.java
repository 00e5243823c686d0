/*
 * Builds a ProductStatusProvider for the car-insurance status feature from seven dependencies. The
 * constructor only stores seven Provider handles, and nothing is resolved until get. get pulls one
 * value from each provider, casts it to its expected type, and passes the values in a fixed order
 * to the static provideProductStatusProvider. That method hands them to the
 * CarInsuranceStatusModule object and fails fast if it returns null. create is a static
 * alternative to the constructor and takes the same argument order.
 */
package com.ralvorio.carinsurance.di;

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars;
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor;
import com.ralvorio.data.marketplace.template.domain.usecases.GetDiscoveryPageCardTemplateUseCase;
import com.ralvorio.data.product.models.discovery.ProductContentFactory;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarInsuranceStatusModule_ProvideProductStatusProviderFactory implements Factory {
  /**
   * These are raw providers, so their element types are enforced only by the casts in get. A
   * provider of the wrong type therefore fails with ClassCastException when get runs, not at
   * construction.
   */
  private final Provider homeRepositoryProvider;

  private final Provider autoInsuranceConfigVarsProvider;

  private final Provider marketplacePersonalizationConfigVarsProvider;

  private final Provider getDiscoveryPageCardTemplateUseCaseProvider;

  private final Provider loggerManagerProvider;

  private final Provider productContentFactoryProvider;

  private final Provider marketplacePersonalizationTemplateMonitorProvider;

  public CarInsuranceStatusModule_ProvideProductStatusProviderFactory(
      Provider homeRepositoryProvider,
      Provider autoInsuranceConfigVarsProvider,
      Provider marketplacePersonalizationConfigVarsProvider,
      Provider getDiscoveryPageCardTemplateUseCaseProvider,
      Provider loggerManagerProvider,
      Provider productContentFactoryProvider,
      Provider marketplacePersonalizationTemplateMonitorProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.autoInsuranceConfigVarsProvider = autoInsuranceConfigVarsProvider;
    this.marketplacePersonalizationConfigVarsProvider = marketplacePersonalizationConfigVarsProvider;
    this.getDiscoveryPageCardTemplateUseCaseProvider = getDiscoveryPageCardTemplateUseCaseProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.productContentFactoryProvider = productContentFactoryProvider;
    this.marketplacePersonalizationTemplateMonitorProvider = marketplacePersonalizationTemplateMonitorProvider;
  }

  @Override
  public ProductStatusProvider get() {
    // This factory caches nothing: each call fetches a value from every provider and calls the
    // module again.
    return provideProductStatusProvider((HomeRepository) homeRepositoryProvider.get(), (AutoInsuranceConfigVars) autoInsuranceConfigVarsProvider.get(), (MarketplacePersonalizationConfigVars) marketplacePersonalizationConfigVarsProvider.get(), (GetDiscoveryPageCardTemplateUseCase) getDiscoveryPageCardTemplateUseCaseProvider.get(), (LoggerManager) loggerManagerProvider.get(), (ProductContentFactory) productContentFactoryProvider.get(), (MarketplacePersonalizationTemplateMonitor) marketplacePersonalizationTemplateMonitorProvider.get());
  }

  /**
   * Arguments must follow the constructor's order. All seven parameters share one type, so a swap
   * still compiles but breaks the casts in get.
   */
  public static CarInsuranceStatusModule_ProvideProductStatusProviderFactory create(
      Provider homeRepositoryProvider,
      Provider autoInsuranceConfigVarsProvider,
      Provider marketplacePersonalizationConfigVarsProvider,
      Provider getDiscoveryPageCardTemplateUseCaseProvider,
      Provider loggerManagerProvider,
      Provider productContentFactoryProvider,
      Provider marketplacePersonalizationTemplateMonitorProvider) {
    return new CarInsuranceStatusModule_ProvideProductStatusProviderFactory(homeRepositoryProvider, autoInsuranceConfigVarsProvider, marketplacePersonalizationConfigVarsProvider, getDiscoveryPageCardTemplateUseCaseProvider, loggerManagerProvider, productContentFactoryProvider, marketplacePersonalizationTemplateMonitorProvider);
  }

  public static ProductStatusProvider provideProductStatusProvider(HomeRepository homeRepository,
      AutoInsuranceConfigVars autoInsuranceConfigVars,
      MarketplacePersonalizationConfigVars marketplacePersonalizationConfigVars,
      GetDiscoveryPageCardTemplateUseCase getDiscoveryPageCardTemplateUseCase,
      LoggerManager loggerManager, ProductContentFactory productContentFactory,
      MarketplacePersonalizationTemplateMonitor marketplacePersonalizationTemplateMonitor) {
    ProductStatusProvider provider = CarInsuranceStatusModule.INSTANCE.provideProductStatusProvider(homeRepository, autoInsuranceConfigVars, marketplacePersonalizationConfigVars, getDiscoveryPageCardTemplateUseCase, loggerManager, productContentFactory, marketplacePersonalizationTemplateMonitor);
    // Throws NullPointerException if the module returned null, so callers of get never receive
    // null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
