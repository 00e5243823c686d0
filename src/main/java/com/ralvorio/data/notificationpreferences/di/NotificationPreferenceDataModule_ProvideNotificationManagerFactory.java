/*
 * Turns a Context into a NotificationManagerCompat by delegating to
 * NotificationPreferenceDataModule. An instance holds a Context provider and resolves it on each
 * get(). The component bypasses this by calling the static method with a Context it has already
 * fetched.
 */
package com.ralvorio.data.notificationpreferences.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPreferenceDataModule_ProvideNotificationManagerFactory implements Factory {
  private final Provider contextProvider;

  public NotificationPreferenceDataModule_ProvideNotificationManagerFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // A provider value that is not a Context throws ClassCastException here.
    return provideNotificationManager((Context) contextProvider.get());
  }

  public static NotificationPreferenceDataModule_ProvideNotificationManagerFactory create(
      Provider contextProvider) {
    return new NotificationPreferenceDataModule_ProvideNotificationManagerFactory(contextProvider);
  }

  /**
   * Throws if the module method returns null, so callers never receive a null manager.
   */
  public static NotificationManagerCompat provideNotificationManager(Context context) {
    NotificationManagerCompat notificationManager = NotificationPreferenceDataModule.INSTANCE.provideNotificationManager(context);
    Preconditions.checkNotNullFromProvides(notificationManager);
    return notificationManager;
  }
}
