/*
 * Exposes the notification preference config values defined in NotificationPreferenceDataModule.
 * These need no inputs, so the factory carries no state and one shared instance serves every
 * caller.
 */
package com.ralvorio.data.notificationpreferences.di;

import com.ralvorio.data.notificationpreferences.configvars.NotificationPreferencesConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NotificationPreferenceDataModule_ProvidesNotificationPreferencesConfigVarsFactory implements Factory {
  @Override
  public NotificationPreferencesConfigVars get() {
    return providesNotificationPreferencesConfigVars();
  }

  public static NotificationPreferenceDataModule_ProvidesNotificationPreferencesConfigVarsFactory create(
      ) {
    // Returns the same instance on every call. It is created lazily on first use, when the holder
    // class is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationPreferencesConfigVars providesNotificationPreferencesConfigVars() {
    // Each call asks the module again, and a null result fails in checkNotNullFromProvides.
    NotificationPreferencesConfigVars configVars = NotificationPreferenceDataModule.INSTANCE.providesNotificationPreferencesConfigVars();
    Preconditions.checkNotNullFromProvides(configVars);
    return configVars;
  }

  public static final class InstanceHolder {
    static final NotificationPreferenceDataModule_ProvidesNotificationPreferencesConfigVarsFactory INSTANCE = new NotificationPreferenceDataModule_ProvidesNotificationPreferencesConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
