/*
 * Dagger factory for CoBrandedBenefitsViewModel. It keeps four providers and, on each get(),
 * requests a value from each. It then builds a new view model from the user prefs, the
 * eligible-promo use case, the home repository and the logger manager, in that order.
 */
package com.ralvorio.referrals.cobrandedbenefits;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoBrandedBenefitsViewModel_Factory implements Factory {
  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<GetEligiblePromoDataUseCase> getEligiblePromoDataUseCaseProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public CoBrandedBenefitsViewModel_Factory(Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<GetEligiblePromoDataUseCase> getEligiblePromoDataUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.getEligiblePromoDataUseCaseProvider = getEligiblePromoDataUseCaseProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public final Object get() {
    // No instance is kept between calls, so two get() calls give two separate view models. The
    // providers' own scoping decides whether their dependencies are reused.
    return new CoBrandedBenefitsViewModel(userModelPrefsProvider.get(), getEligiblePromoDataUseCaseProvider.get(), homeRepositoryProvider.get(), loggerManagerProvider.get());
  }
}
