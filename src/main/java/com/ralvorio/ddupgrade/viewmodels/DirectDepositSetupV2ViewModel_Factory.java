/*
 * Stores the four injected providers that a DirectDepositSetupV2ViewModel needs besides its
 * runtime arguments. DirectDepositSetupV2ViewModel_Factory_Impl reads these public fields when it
 * builds the view model.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.core.sources.sharedprefs.RalvorioExpressSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;
import com.ralvorio.ddupgrade.repositories.RalvorioExpressRepository;

import javax.inject.Provider;

public final class DirectDepositSetupV2ViewModel_Factory {
  public final Provider<RalvorioExpressRepository> repositoryProvider;

  public final Provider<PayrollProviderRepository> payrollProviderRepositoryProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<RalvorioExpressSharedPrefs> expressPrefsProvider;

  /**
   * Providers are kept as passed, without checks; values are fetched from them only at build time,
   * not here.
   */
  public DirectDepositSetupV2ViewModel_Factory(
      Provider<RalvorioExpressRepository> repositoryProvider,
      Provider<PayrollProviderRepository> payrollProviderRepositoryProvider,
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<RalvorioExpressSharedPrefs> expressPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.payrollProviderRepositoryProvider = payrollProviderRepositoryProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.expressPrefsProvider = expressPrefsProvider;
  }
}
