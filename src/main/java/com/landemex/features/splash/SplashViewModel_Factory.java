/*
 * Builds SplashViewModel instances for dependency injection from five providers held in final
 * fields: the auth coordinator, the preemptive auth use case, user prefs, onboarding config and
 * the logger manager. Nothing is resolved at construction time. Every get call asks each provider
 * in turn and passes the results to a new view model.
 */
package com.landemex.features.splash;

import com.ralvorio.authentication.util.CustomTabsServiceCoordinator;
import com.ralvorio.configvars.onboarding.BrandedOnboardingConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.usecases.refreshToken.PreemptiveAuthOperationsUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Factory {
  public final Provider<CustomTabsServiceCoordinator> authCoordinatorProvider;

  public final Provider<PreemptiveAuthOperationsUseCase> preemptiveAuthProvider;

  public final Provider<UserModelPrefs> userPrefsProvider;

  public final Provider<BrandedOnboardingConfigVars> onboardingConfigProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public SplashViewModel_Factory(Provider<CustomTabsServiceCoordinator> authCoordinatorProvider,
      Provider<PreemptiveAuthOperationsUseCase> preemptiveAuthProvider,
      Provider<UserModelPrefs> userPrefsProvider,
      Provider<BrandedOnboardingConfigVars> onboardingConfigProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.authCoordinatorProvider = authCoordinatorProvider;
    this.preemptiveAuthProvider = preemptiveAuthProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.onboardingConfigProvider = onboardingConfigProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried left to right, once each per call, so a provider that returns new
    // objects gives each view model its own set.
    return new SplashViewModel(authCoordinatorProvider.get(), preemptiveAuthProvider.get(), userPrefsProvider.get(), onboardingConfigProvider.get(), loggerManagerProvider.get());
  }
}
