/*
 * Dagger factory for HomeLoadAnalyticsAttributesFactory, which needs no dependencies, so every
 * get() call constructs a new, separate instance.
 */
package com.ralvorio.home.analytics;

import dagger.internal.Factory;

public final class HomeLoadAnalyticsAttributesFactory_Factory implements Factory {
  @Override
  public final Object get() {
    return new HomeLoadAnalyticsAttributesFactory();
  }

  public static final class InstanceHolder {
    static {
      new HomeLoadAnalyticsAttributesFactory_Factory();
    }

    private InstanceHolder() {
    }
  }
}
