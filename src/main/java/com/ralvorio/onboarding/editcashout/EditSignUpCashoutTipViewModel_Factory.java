/*
 * Holds providers for the PIF currency head-count use case, the PIF currency repository and
 * onboarding shared preferences, which are exposed as public final fields for the companion Impl
 * class. It also republishes three color resource ids as static fields, and it builds nothing
 * itself.
 */
package com.ralvorio.onboarding.editcashout;

import com.landemex.R;
import com.ralvorio.cashout.repositories.PifCurrencyRepository;
import com.ralvorio.cashout.tip.usecase.GetPifCurrencyHeadCountUseCase;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;

import javax.inject.Provider;

public final class EditSignUpCashoutTipViewModel_Factory {
  /**
   * These color resource ids are copied from R into mutable public static fields when the class
   * loads.
   */
  public static int base_blue = R.color.base_blue;
  public static int content_fill = R.color.content_fill;
  public static int primary_blue_tint = R.color.primary_blue_tint;

  public final Provider<GetPifCurrencyHeadCountUseCase> getPifCurrencyHeadCountUseCaseProvider;

  public final Provider<PifCurrencyRepository> repoProvider;

  public final Provider<OnboardingSharedPrefs> onboardingPrefsProvider;

  public EditSignUpCashoutTipViewModel_Factory(
      Provider<GetPifCurrencyHeadCountUseCase> getPifCurrencyHeadCountUseCaseProvider,
      Provider<PifCurrencyRepository> repoProvider,
      Provider<OnboardingSharedPrefs> onboardingPrefsProvider) {
    this.getPifCurrencyHeadCountUseCaseProvider = getPifCurrencyHeadCountUseCaseProvider;
    this.repoProvider = repoProvider;
    this.onboardingPrefsProvider = onboardingPrefsProvider;
  }

}
