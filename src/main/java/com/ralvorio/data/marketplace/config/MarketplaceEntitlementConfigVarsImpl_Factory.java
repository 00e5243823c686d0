/*
 * Dagger factory that builds a new MarketplaceEntitlementConfigVarsImpl on every get. The
 * implementation takes no constructor arguments, so there are no providers to hold.
 */
package com.ralvorio.data.marketplace.config;

import dagger.internal.Factory;

public final class MarketplaceEntitlementConfigVarsImpl_Factory implements Factory<MarketplaceEntitlementConfigVarsImpl> {
  @Override
  public MarketplaceEntitlementConfigVarsImpl get() {
    return new MarketplaceEntitlementConfigVarsImpl();
  }

  public static final class InstanceHolder {
    static {
      new MarketplaceEntitlementConfigVarsImpl_Factory();
    }

    private InstanceHolder() { }
  }
}
