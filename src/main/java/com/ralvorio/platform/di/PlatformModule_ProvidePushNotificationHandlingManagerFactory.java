/*
 * Supplies PushNotificationHandlingManager from PlatformModule.INSTANCE; get() and the static
 * providePushNotificationHandlingManager follow one path, and the component's getter uses the
 * static form on every call, without caching.
 */
package com.ralvorio.platform.di;

import com.ralvorio.platform.services.push.PushNotificationHandlingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PlatformModule_ProvidePushNotificationHandlingManagerFactory implements Factory<PushNotificationHandlingManager> {
  @Override
  public PushNotificationHandlingManager get() {
    return providePushNotificationHandlingManager();
  }

  public static PlatformModule_ProvidePushNotificationHandlingManagerFactory create() {
    // Holder idiom: created once, lazily, by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationHandlingManager providePushNotificationHandlingManager() {
    PushNotificationHandlingManager manager = PlatformModule.INSTANCE.providePushNotificationHandlingManager();
    // Rejects a null from the module by throwing, so callers can rely on a non-null manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static final class InstanceHolder {
    static final PlatformModule_ProvidePushNotificationHandlingManagerFactory INSTANCE = new PlatformModule_ProvidePushNotificationHandlingManagerFactory();

    private InstanceHolder() {}
  }
}
