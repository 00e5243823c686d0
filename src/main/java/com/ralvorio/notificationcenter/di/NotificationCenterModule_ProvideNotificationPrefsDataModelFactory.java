/*
 * Supplies NotificationPrefsDataModel, which the module builds without any inputs. The factory
 * therefore holds no state, and one shared factory instance serves all callers.
 */
package com.ralvorio.notificationcenter.di;

import com.ralvorio.notificationcenter.prefs.NotificationPrefsDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class NotificationCenterModule_ProvideNotificationPrefsDataModelFactory implements Factory<NotificationPrefsDataModel> {
  @Override
  public NotificationPrefsDataModel get() {
    return provideNotificationPrefsDataModel();
  }

  public static NotificationCenterModule_ProvideNotificationPrefsDataModelFactory create() {
    // The holder class is loaded on first access, so the shared factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  // Only the factory is shared: each call still asks the module for a new model and rejects null
  // with NullPointerException.
  public static NotificationPrefsDataModel provideNotificationPrefsDataModel() {
    NotificationPrefsDataModel model = NotificationCenterModule.INSTANCE.provideNotificationPrefsDataModel();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  public static final class InstanceHolder {
    static final NotificationCenterModule_ProvideNotificationPrefsDataModelFactory INSTANCE = new NotificationCenterModule_ProvideNotificationPrefsDataModelFactory();

    private InstanceHolder() {
    }
  }
}
