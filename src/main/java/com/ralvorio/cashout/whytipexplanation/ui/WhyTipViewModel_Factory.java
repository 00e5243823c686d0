/*
 * Holds the four providers that the why-tip view model needs but builds nothing itself.
 * WhyTipViewModel_Factory_Impl reads these fields and calls get on each one whenever it creates a
 * view model.
 */
package com.ralvorio.cashout.whytipexplanation.ui;

import dagger.internal.Provider;

public final class WhyTipViewModel_Factory {
  public final Provider prefsProvider;

  public final Provider repositoryProvider;

  public final Provider trackerProvider;

  public final Provider sharedPrefsProvider;

  public WhyTipViewModel_Factory(Provider prefsProvider,
      Provider repositoryProvider, Provider trackerProvider,
      Provider sharedPrefsProvider) {
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

}
