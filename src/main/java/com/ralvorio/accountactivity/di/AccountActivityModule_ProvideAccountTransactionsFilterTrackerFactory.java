/*
 * Dagger factory that turns a TrackingManager into an AccountTransactionsFilterTracker via the
 * module. create and the constructor only store the module and the provider; the static
 * provideAccountTransactionsFilterTracker does the work and rejects a null result.
 */
package com.ralvorio.accountactivity.di;

import com.ralvorio.accountactivity.screens.tracker.AccountTransactionsFilterTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountActivityModule_ProvideAccountTransactionsFilterTrackerFactory implements Factory {
  private final AccountActivityModule module;

  private final Provider managerProvider;

  public AccountActivityModule_ProvideAccountTransactionsFilterTrackerFactory(
      AccountActivityModule module, Provider managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountTransactionsFilterTracker get() {
    // Nothing is cached: every get() fetches the manager again and calls the module again, so
    // whether trackers are shared depends on the provider and the module.
    return provideAccountTransactionsFilterTracker(module, (TrackingManager) managerProvider.get());
  }

  public static AccountActivityModule_ProvideAccountTransactionsFilterTrackerFactory create(
      AccountActivityModule module, Provider managerProvider) {
    return new AccountActivityModule_ProvideAccountTransactionsFilterTrackerFactory(module, managerProvider);
  }

  public static AccountTransactionsFilterTracker provideAccountTransactionsFilterTracker(
      AccountActivityModule instance, TrackingManager manager) {
    AccountTransactionsFilterTracker tracker = instance.provideAccountTransactionsFilterTracker(manager);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
