package com.ralvorio.onboarding.multiproduct.productselector.ui;

import dagger.internal.Provider;

/**
 * Holds one provider for each ProductSelectorViewModel dependency; shouldPreselectProduct arrives at
 * create() time through ProductSelectorViewModel_Factory_Impl.
 */
public final class ProductSelectorViewModel_Factory {
  public final Provider onboardRepositoryProvider;

  public final Provider multiProductMapperProvider;

  public final Provider onboardingSharedPrefsProvider;

  public final Provider multiProductConfigVarsProvider;

  public final Provider optinConfigVarsProvider;

  public final Provider permissionRequestNeededUseCaseProvider;

  public final Provider interceptSharedPrefsProvider;

  public final Provider trackingManagerProvider;

  public final Provider loggerManagerProvider;

  public final Provider cardFunnelAnalyticsProvider;

  public final Provider earlyPayFunnelAnalyticsProvider;

  public ProductSelectorViewModel_Factory(Provider onboardRepositoryProvider,
      Provider multiProductMapperProvider, Provider onboardingSharedPrefsProvider,
      Provider multiProductConfigVarsProvider, Provider optinConfigVarsProvider,
      Provider permissionRequestNeededUseCaseProvider, Provider interceptSharedPrefsProvider,
      Provider trackingManagerProvider, Provider loggerManagerProvider,
      Provider cardFunnelAnalyticsProvider, Provider earlyPayFunnelAnalyticsProvider) {
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.multiProductMapperProvider = multiProductMapperProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.optinConfigVarsProvider = optinConfigVarsProvider;
    this.permissionRequestNeededUseCaseProvider = permissionRequestNeededUseCaseProvider;
    this.interceptSharedPrefsProvider = interceptSharedPrefsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.cardFunnelAnalyticsProvider = cardFunnelAnalyticsProvider;
    this.earlyPayFunnelAnalyticsProvider = earlyPayFunnelAnalyticsProvider;
  }
}
