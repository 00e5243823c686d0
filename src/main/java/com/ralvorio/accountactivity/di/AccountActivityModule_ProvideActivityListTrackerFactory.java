/*
 * Dagger factory for ActivityListTracker that needs two inputs, a TrackingManager and
 * HomeStateSharedPrefs, each drawn from its own Provider when get() runs. create and the
 * constructor just store the module and both providers. The work happens in the static
 * provideActivityListTracker, which forwards to the module and checks the result for null.
 */
package com.ralvorio.accountactivity.di;

import com.ralvorio.accountactivity.screens.tracker.ActivityListTracker;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountActivityModule_ProvideActivityListTrackerFactory implements Factory {
  private final AccountActivityModule module;

  private final Provider managerProvider;

  private final Provider homeStateSharedPrefsProvider;

  public AccountActivityModule_ProvideActivityListTrackerFactory(AccountActivityModule module,
      Provider managerProvider, Provider homeStateSharedPrefsProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
  }

  @Override
  public ActivityListTracker get() {
    // Java evaluates arguments left to right, so the manager is fetched first and then the shared
    // prefs. A wrong type from either fails at its cast before the module is called.
    return provideActivityListTracker(module, (TrackingManager) managerProvider.get(), (HomeStateSharedPrefs) homeStateSharedPrefsProvider.get());
  }

  public static AccountActivityModule_ProvideActivityListTrackerFactory create(
      AccountActivityModule module, Provider managerProvider,
      Provider homeStateSharedPrefsProvider) {
    return new AccountActivityModule_ProvideActivityListTrackerFactory(module, managerProvider, homeStateSharedPrefsProvider);
  }

  public static ActivityListTracker provideActivityListTracker(AccountActivityModule instance,
      TrackingManager manager, HomeStateSharedPrefs homeStateSharedPrefs) {
    ActivityListTracker tracker = instance.provideActivityListTracker(manager, homeStateSharedPrefs);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
