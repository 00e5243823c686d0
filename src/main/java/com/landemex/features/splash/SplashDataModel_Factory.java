/*
 * Creates a new SplashDataModel on each get call; the factory takes no providers.
 */
package com.landemex.features.splash;

import dagger.internal.Factory;

public final class SplashDataModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new SplashDataModel();
  }

  public static final class InstanceHolder {
    static {
      new SplashDataModel_Factory();
    }

    private InstanceHolder() {}
  }
}
