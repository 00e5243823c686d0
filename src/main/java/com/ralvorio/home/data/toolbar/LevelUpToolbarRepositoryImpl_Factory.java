/*
 * Provides LevelUpToolbarRepositoryImpl to Dagger. The constructor captures nine raw providers.
 * They cover home and product data, user and onboarding preferences, notifications and location,
 * two separate referral config sources and a referral entry-point use case. get() pulls one value
 * from each provider in constructor order, casts it and builds a new repository. The factory keeps
 * no instance of its own.
 */
package com.ralvorio.home.data.toolbar;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.location.LocationHelper;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.lib.referrals.repo.ReferralHomescreenIconConfigVars;
import com.ralvorio.lib.referrals.usecase.ShouldShowReferralEntryPointUseCase;
import com.ralvorio.notificationcenter.data.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LevelUpToolbarRepositoryImpl_Factory implements Factory {
  public final Provider homeRepositoryProvider;

  public final Provider userModelPrefsProvider;

  /**
   * Referral settings come from two distinct types: ReferralHomescreenIconConfigVars here and
   * ReferralConfigVars below. They are separate constructor parameters, and because the providers
   * are raw, swapping them would only fail at the cast in get().
   */
  public final Provider referralHomescreenIconConfigVarsProvider;

  public final Provider notificationRepositoryProvider;

  public final Provider locationHelperProvider;

  public final Provider productRepositoryProvider;

  public final Provider referralConfigVarsProvider;

  public final Provider onboardingSharedPrefsProvider;

  public final Provider shouldShowReferralEntryPointUseCaseProvider;

  /**
   * None of the providers is called at construction, so creating this factory has no effect on
   * preferences, location or the repositories.
   */
  public LevelUpToolbarRepositoryImpl_Factory(
      Provider homeRepositoryProvider,
      Provider userModelPrefsProvider,
      Provider referralHomescreenIconConfigVarsProvider,
      Provider notificationRepositoryProvider,
      Provider locationHelperProvider,
      Provider productRepositoryProvider,
      Provider referralConfigVarsProvider,
      Provider onboardingSharedPrefsProvider,
      Provider shouldShowReferralEntryPointUseCaseProvider) {

    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.referralHomescreenIconConfigVarsProvider = referralHomescreenIconConfigVarsProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.shouldShowReferralEntryPointUseCaseProvider = shouldShowReferralEntryPointUseCaseProvider;
  }

  /**
   * If any provider throws, the providers after it in the argument list are not called and no
   * repository is returned.
   */
  @Override
  public Object get() {
    return new LevelUpToolbarRepositoryImpl(
        (HomeRepository) homeRepositoryProvider.get(),
        (UserModelPrefs) userModelPrefsProvider.get(),
        (ReferralHomescreenIconConfigVars) referralHomescreenIconConfigVarsProvider.get(),
        (NotificationRepository) notificationRepositoryProvider.get(),
        (LocationHelper) locationHelperProvider.get(),
        (ProductRepository) productRepositoryProvider.get(),
        (ReferralConfigVars) referralConfigVarsProvider.get(),
        (OnboardingSharedPrefs) onboardingSharedPrefsProvider.get(),
        (ShouldShowReferralEntryPointUseCase) shouldShowReferralEntryPointUseCaseProvider.get());
  }
}
