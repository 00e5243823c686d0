/*
 * Supplies the CoroutineScope declared by NotificationPreferenceDataModule in two forms: as a
 * Factory through get(), and as a static method that the component calls directly.
 */
package com.ralvorio.data.notificationpreferences.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationPreferenceDataModule_ProvideCoroutineScopeFactory implements Factory {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static NotificationPreferenceDataModule_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call goes back to the module, and checkNotNullFromProvides rejects a null scope.
   */
  public static CoroutineScope provideCoroutineScope() {
    CoroutineScope scope = NotificationPreferenceDataModule.INSTANCE.provideCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  /**
   * The holder class delays creating the stateless single instance until create() first touches
   * it.
   */
  public static final class InstanceHolder {
    static final NotificationPreferenceDataModule_ProvideCoroutineScopeFactory INSTANCE = new NotificationPreferenceDataModule_ProvideCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }
}
