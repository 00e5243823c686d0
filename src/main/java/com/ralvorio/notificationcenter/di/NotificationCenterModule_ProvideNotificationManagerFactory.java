/*
 * Supplies NotificationManagerCompat to Dagger from a Context. get() resolves the context and
 * delegates to the static provideNotificationManager, which calls NotificationCenterModule and
 * rejects null. Each get() produces the module's result afresh, and nothing is cached here.
 */
package com.ralvorio.notificationcenter.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class NotificationCenterModule_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Context> contextProvider;

  public NotificationCenterModule_ProvideNotificationManagerFactory(
      Provider<Context> contextProvider) {
    // The context is not read until get() is called.
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager(contextProvider.get());
  }

  public static NotificationCenterModule_ProvideNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    return new NotificationCenterModule_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(Context context) {
    NotificationManagerCompat compat = NotificationCenterModule.INSTANCE.provideNotificationManager(context);
    // A null from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(compat);
    return compat;
  }
}
