/*
 * Stores the four providers that PayrollProviderViewModel_Factory_Impl reads to build a
 * PayrollProviderViewModel. The data model itself is among the injected values, alongside the
 * repository and two prefs sources.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel;

import javax.inject.Provider;

public final class PayrollProviderViewModel_Factory {
  /**
   * Each build takes whatever RalvorioExpressDataModel instance this provider returns at that
   * moment.
   */
  public final Provider<RalvorioExpressDataModel> dataModelProvider;

  public final Provider<PayrollProviderRepository> repositoryProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until the Impl builds.
   */
  public PayrollProviderViewModel_Factory(Provider<RalvorioExpressDataModel> dataModelProvider,
      Provider<PayrollProviderRepository> repositoryProvider,
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
    this.dataModelProvider = dataModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
  }
}
