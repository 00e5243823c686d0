/*
 * Dagger factory that builds an ActivityDetailsTracker through the module's
 * provideTransactionDetailsTracker, from a TrackingManager and HomeStateSharedPrefs. Both inputs
 * come from their own Providers and are read in that order on every get(). The static method can
 * also be called with ready values and checks the result for null.
 */
package com.ralvorio.accountactivity.di;

import com.ralvorio.accountactivity.screens.tracker.ActivityDetailsTracker;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountActivityModule_ProvideTransactionDetailsTrackerFactory implements Factory {
  private final AccountActivityModule module;

  private final Provider managerProvider;

  private final Provider homeStateSharedPrefsProvider;

  /**
   * Provider order is manager, then shared prefs; both are raw, so swapping them compiles but
   * fails at a cast when get() runs.
   */
  public AccountActivityModule_ProvideTransactionDetailsTrackerFactory(AccountActivityModule module,
      Provider managerProvider, Provider homeStateSharedPrefsProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
  }

  @Override
  public ActivityDetailsTracker get() {
    return provideTransactionDetailsTracker(module, (TrackingManager) managerProvider.get(), (HomeStateSharedPrefs) homeStateSharedPrefsProvider.get());
  }

  public static AccountActivityModule_ProvideTransactionDetailsTrackerFactory create(
      AccountActivityModule module, Provider managerProvider,
      Provider homeStateSharedPrefsProvider) {
    return new AccountActivityModule_ProvideTransactionDetailsTrackerFactory(module, managerProvider, homeStateSharedPrefsProvider);
  }

  public static ActivityDetailsTracker provideTransactionDetailsTracker(
      AccountActivityModule instance, TrackingManager manager,
      HomeStateSharedPrefs homeStateSharedPrefs) {
    ActivityDetailsTracker tracker = instance.provideTransactionDetailsTracker(manager, homeStateSharedPrefs);
    // Throws NullPointerException here if the module returns null, before the tracker reaches any
    // caller.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
