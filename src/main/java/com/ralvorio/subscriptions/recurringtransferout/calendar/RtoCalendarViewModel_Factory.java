/*
 * Builds an RtoCalendarViewModel on each get() call by asking both providers for a value at that
 * moment, so the view model receives whatever the providers hand out then.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar;

import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RtoCalendarViewModel_Factory implements Factory {
  public final Provider varsProvider;

  public final Provider cdfucProvider;

  public RtoCalendarViewModel_Factory(Provider varsProvider,
      Provider cdfucProvider) {
    this.varsProvider = varsProvider;
    this.cdfucProvider = cdfucProvider;
  }

  @Override
  public Object get() {
    // The casts throw ClassCastException if a provider yields the wrong type; provider roles must
    // match constructor order.
    SubscriptionV2ConfigVars vars = (SubscriptionV2ConfigVars) varsProvider.get();
    ChosenDateFormatterUseCase cdfuc = (ChosenDateFormatterUseCase) cdfucProvider.get();
    return new RtoCalendarViewModel(vars, cdfuc);
  }
}
