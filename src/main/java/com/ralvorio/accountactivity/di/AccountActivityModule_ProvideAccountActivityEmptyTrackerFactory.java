/*
 * Dagger factory that builds an AccountActivityEmptyTracker by asking managerProvider for a
 * TrackingManager on each get() and passing it to the module. The static
 * provideAccountActivityEmptyTracker can also be called directly with a ready manager.
 */
package com.ralvorio.accountactivity.di;

import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountActivityModule_ProvideAccountActivityEmptyTrackerFactory implements Factory {
  private final AccountActivityModule module;

  private final Provider managerProvider;

  public AccountActivityModule_ProvideAccountActivityEmptyTrackerFactory(
      AccountActivityModule module, Provider managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountActivityEmptyTracker get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if it yields
    // anything but a TrackingManager.
    return provideAccountActivityEmptyTracker(module, (TrackingManager) managerProvider.get());
  }

  public static AccountActivityModule_ProvideAccountActivityEmptyTrackerFactory create(
      AccountActivityModule module, Provider managerProvider) {
    return new AccountActivityModule_ProvideAccountActivityEmptyTrackerFactory(module, managerProvider);
  }

  public static AccountActivityEmptyTracker provideAccountActivityEmptyTracker(
      AccountActivityModule instance, TrackingManager manager) {
    AccountActivityEmptyTracker tracker = instance.provideAccountActivityEmptyTracker(manager);
    // Throws NullPointerException when the module returns null, so no null tracker ever reaches
    // the caller.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
