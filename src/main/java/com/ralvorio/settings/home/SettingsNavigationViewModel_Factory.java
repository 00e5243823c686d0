/*
 * get returns a new SettingsNavigationViewModel on every call and needs no dependencies.
 */
package com.ralvorio.settings.home;

import dagger.internal.Factory;

public final class SettingsNavigationViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new SettingsNavigationViewModel();
  }

  public static final class InstanceHolder {
    static {
      // Builds one factory when InstanceHolder is first initialised, without keeping it.
      new SettingsNavigationViewModel_Factory();
    }

    private InstanceHolder() {
    }
  }
}
