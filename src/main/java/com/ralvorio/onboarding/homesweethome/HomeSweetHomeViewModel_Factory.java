/*
 * Supplies a new HomeSweetHomeViewModel on each get call. The view model takes no dependencies, so
 * the factory holds no providers.
 */
package com.ralvorio.onboarding.homesweethome;

import dagger.internal.Factory;

public final class HomeSweetHomeViewModel_Factory implements Factory<HomeSweetHomeViewModel> {
  @Override
  public HomeSweetHomeViewModel get() {
    return new HomeSweetHomeViewModel();
  }

  public static final class InstanceHolder {
    static {
      new HomeSweetHomeViewModel_Factory();
    }

    private InstanceHolder() {}
  }
}
