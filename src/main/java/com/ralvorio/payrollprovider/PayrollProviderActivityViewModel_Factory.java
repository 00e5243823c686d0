/*
 * Holds the providers for PayrollProviderActivityViewModel's injected dependencies: config vars,
 * payroll provider repository, user preferences and tracking manager.
 * PayrollProviderActivityViewModel_Factory_Impl reads them to build each view model.
 */
package com.ralvorio.payrollprovider;

import com.ralvorio.configvars.payrollprovider.AtomicConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Provider;

public final class PayrollProviderActivityViewModel_Factory {
  public final Provider<AtomicConfigVars> configVarsProvider;

  public final Provider<PayrollProviderRepository> repositoryProvider;

  public final Provider<UserModelPrefs> userPrefsProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building this holder creates no
   * dependencies. DaggerPayrollProviderComponent passes component-backed providers for the first
   * two and module factories for the last two.
   */
  public PayrollProviderActivityViewModel_Factory(
      Provider<AtomicConfigVars> configVarsProvider,
      Provider<PayrollProviderRepository> repositoryProvider,
      Provider<UserModelPrefs> userPrefsProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configVarsProvider = configVarsProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
