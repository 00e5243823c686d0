/*
 * Creates a new RalvoRioCardFunnelAnalytics on every get() call. The factory itself is one shared
 * instance, kept in a nested holder class that is built the first time getInstance() is called.
 */
package com.ralvorio.product.analytics;

import dagger.internal.Factory;

public final class RalvoRioCardFunnelAnalytics_Factory implements Factory {
  public static RalvoRioCardFunnelAnalytics_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Object get() {
    return new RalvoRioCardFunnelAnalytics();
  }

  public static final class InstanceHolder {
    public static final RalvoRioCardFunnelAnalytics_Factory INSTANCE = new RalvoRioCardFunnelAnalytics_Factory();

    private InstanceHolder() {
    }
  }
}
