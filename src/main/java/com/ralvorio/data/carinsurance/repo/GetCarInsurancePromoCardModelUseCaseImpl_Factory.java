/*
 * Dagger factory that builds a new GetCarInsurancePromoCardModelUseCaseImpl on every get() call.
 * It combines auto-insurance config vars, the home repository, marketplace personalization config
 * vars, the promo-card template use case, a logger and a personalization template monitor, each
 * fetched from its own provider. The constructor only records the six providers, so no dependency
 * is resolved until get() is invoked, and each invocation resolves all six again.
 */
package com.ralvorio.data.carinsurance.repo;

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.marketplace.config.MarketplacePersonalizationConfigVars;
import com.ralvorio.data.marketplace.template.domain.monitor.MarketplacePersonalizationTemplateMonitor;
import com.ralvorio.data.marketplace.template.domain.usecases.GetPromoCardTemplateUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCarInsurancePromoCardModelUseCaseImpl_Factory implements Factory {
  public final Provider autoInsuranceConfigVarsProvider;

  public final Provider homeRepositoryProvider;

  public final Provider marketplacePersonalizationConfigVarsProvider;

  public final Provider getPromoCardTemplateUseCaseProvider;

  public final Provider loggerManagerProvider;

  public final Provider marketplacePersonalizationTemplateMonitorProvider;

  /**
   * Parameter order must match the order get() passes values to the use case constructor, since
   * every provider is untyped and only the casts in get() tie each provider to its role.
   */
  public GetCarInsurancePromoCardModelUseCaseImpl_Factory(
      Provider autoInsuranceConfigVarsProvider, Provider homeRepositoryProvider,
      Provider marketplacePersonalizationConfigVarsProvider,
      Provider getPromoCardTemplateUseCaseProvider,
      Provider loggerManagerProvider,
      Provider marketplacePersonalizationTemplateMonitorProvider) {
    this.autoInsuranceConfigVarsProvider = autoInsuranceConfigVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.marketplacePersonalizationConfigVarsProvider = marketplacePersonalizationConfigVarsProvider;
    this.getPromoCardTemplateUseCaseProvider = getPromoCardTemplateUseCaseProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.marketplacePersonalizationTemplateMonitorProvider = marketplacePersonalizationTemplateMonitorProvider;
  }

  @Override
  public Object get() {
    // All six providers are queried on each call, in argument order; a provider that returns the
    // wrong type stops construction with a ClassCastException before the use case exists.
    return new GetCarInsurancePromoCardModelUseCaseImpl((AutoInsuranceConfigVars) autoInsuranceConfigVarsProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (MarketplacePersonalizationConfigVars) marketplacePersonalizationConfigVarsProvider.get(), (GetPromoCardTemplateUseCase) getPromoCardTemplateUseCaseProvider.get(), (LoggerManager) loggerManagerProvider.get(), (MarketplacePersonalizationTemplateMonitor) marketplacePersonalizationTemplateMonitorProvider.get());
  }
}
