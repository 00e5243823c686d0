/*
 * Supplies IBraze to Dagger by taking a Context from its provider and passing it to
 * NotificationCenterModule.provideAppboy. The static provideAppboy can be called without a factory
 * instance; get() just delegates to it and caches nothing, so each get() asks the module again.
 */
package com.ralvorio.notificationcenter.di;

import android.content.Context;

import com.braze.IBraze;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class NotificationCenterModule_ProvideAppboyFactory implements Factory<IBraze> {
  private final Provider<Context> contextProvider;

  public NotificationCenterModule_ProvideAppboyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IBraze get() {
    return provideAppboy(contextProvider.get());
  }

  public static NotificationCenterModule_ProvideAppboyFactory create(
      Provider<Context> contextProvider) {
    // Equivalent to the constructor; this is the form the notification center component uses.
    return new NotificationCenterModule_ProvideAppboyFactory(contextProvider);
  }

  public static IBraze provideAppboy(Context context) {
    IBraze appboy = NotificationCenterModule.INSTANCE.provideAppboy(context);
    // Rejects a null result from the @Provides method
    Preconditions.checkNotNullFromProvides(appboy);
    return appboy;
  }
}
