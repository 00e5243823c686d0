/*
 * Dagger factory for CoreTabBarViewModel, which takes no dependencies, so each get() returns a new
 * view model.
 */
package com.ralvorio.home.core.ui;

import dagger.internal.Factory;

public final class CoreTabBarViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new CoreTabBarViewModel();
  }

  public static final class InstanceHolder {
    static {
      new CoreTabBarViewModel_Factory();
    }

    private InstanceHolder() {
    }
  }
}
