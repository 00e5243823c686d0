/*
 * Implements ProductSelectorViewModel.Factory by pulling eleven dependencies from the providers
 * held on a ProductSelectorViewModel_Factory and adding the boolean passed to create. Each create
 * call asks every provider once, casts the result to its declared type and hands all of them, with
 * the flag last, to the view model constructor. No instance is cached, so two create calls produce
 * two separate view models.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.onboarding.OnboardingNotificationOptinConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.intercepts.data.InterceptSharedPrefs;
import com.ralvorio.intercepts.usecase.IsNotificationPermissionRequestNeededUseCase;
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;

public final class ProductSelectorViewModel_Factory_Impl implements ProductSelectorViewModel.Factory {
  /**
   * Source of all eleven providers. Its provider fields are read directly, so they must stay
   * accessible to this class.
   */
  public final ProductSelectorViewModel_Factory delegateFactory;

  public ProductSelectorViewModel_Factory_Impl(ProductSelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductSelectorViewModel create(boolean flag) {
    // Each cast requires the provider to return the named type. A mismatch throws
    // ClassCastException here, before any view model is built.
    OnboardRepository onboardRepository = (OnboardRepository) delegateFactory.onboardRepositoryProvider.get();
    MultiProductMapper multiProductMapper = (MultiProductMapper) delegateFactory.multiProductMapperProvider.get();
    OnboardingSharedPrefs onboardingSharedPrefs = (OnboardingSharedPrefs) delegateFactory.onboardingSharedPrefsProvider.get();
    MultiProductConfigVars multiProductConfigVars = (MultiProductConfigVars) delegateFactory.multiProductConfigVarsProvider.get();
    OnboardingNotificationOptinConfigVars optinConfigVars = (OnboardingNotificationOptinConfigVars) delegateFactory.optinConfigVarsProvider.get();
    IsNotificationPermissionRequestNeededUseCase permissionRequestNeededUseCase = (IsNotificationPermissionRequestNeededUseCase) delegateFactory.permissionRequestNeededUseCaseProvider.get();
    InterceptSharedPrefs interceptSharedPrefs = (InterceptSharedPrefs) delegateFactory.interceptSharedPrefsProvider.get();
    TrackingManager trackingManager = (TrackingManager) delegateFactory.trackingManagerProvider.get();
    LoggerManager loggerManager = (LoggerManager) delegateFactory.loggerManagerProvider.get();
    RalvoRioCardFunnelAnalytics cardFunnelAnalytics = (RalvoRioCardFunnelAnalytics) delegateFactory.cardFunnelAnalyticsProvider.get();
    EarlyPayFunnelAnalytics earlyPayFunnelAnalytics = (EarlyPayFunnelAnalytics) delegateFactory.earlyPayFunnelAnalyticsProvider.get();
    // The argument order must match the constructor: repository, mapper, onboarding prefs, the
    // multi-product and opt-in config vars, the permission use case, intercept prefs, tracking,
    // logging, the two funnel analytics, then the flag.
    return new ProductSelectorViewModel(onboardRepository, multiProductMapper, onboardingSharedPrefs,
        multiProductConfigVars, optinConfigVars, permissionRequestNeededUseCase, interceptSharedPrefs,
        trackingManager, loggerManager, cardFunnelAnalytics, earlyPayFunnelAnalytics, flag);
  }
}
