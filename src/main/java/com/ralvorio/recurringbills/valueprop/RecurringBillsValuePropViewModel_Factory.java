/*
 * Builds a new RecurringBillsValuePropViewModel on each get() from the config vars and analytics
 * tracker its providers return at that moment. Whether those two dependencies are shared or fresh
 * is decided by the providers, not here.
 */
package com.ralvorio.recurringbills.valueprop;

import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;
import com.ralvorio.recurringbills.RecurringBillsAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecurringBillsValuePropViewModel_Factory implements Factory {
  public final Provider<RecurringBillsConfigVars> configVarsProvider;

  public final Provider<RecurringBillsAnalyticsTracker> trackerProvider;

  public RecurringBillsValuePropViewModel_Factory(
      Provider<RecurringBillsConfigVars> configVarsProvider,
      Provider<RecurringBillsAnalyticsTracker> trackerProvider) {
    this.configVarsProvider = configVarsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    return new RecurringBillsValuePropViewModel(configVarsProvider.get(), trackerProvider.get());
  }
}
