/*
 * Dagger factory that returns a fresh MarketplacePersonalizationConfigVarsImpl each time get runs.
 * It constructs it without arguments and keeps no reference to earlier results.
 */
package com.ralvorio.data.marketplace.config;

import dagger.internal.Factory;

public final class MarketplacePersonalizationConfigVarsImpl_Factory implements Factory<MarketplacePersonalizationConfigVarsImpl> {
  @Override
  public MarketplacePersonalizationConfigVarsImpl get() {
    return new MarketplacePersonalizationConfigVarsImpl();
  }

  public static final class InstanceHolder {
    static {
      new MarketplacePersonalizationConfigVarsImpl_Factory();
    }

    private InstanceHolder() { }
  }
}
