/*
 * Dagger factory with no dependencies whose get constructs a new
 * PartnerBanksRedirectSheetConfigVars on every call, so callers never share an instance through
 * it.
 */
package com.ralvorio.data.marketplace.config;

import dagger.internal.Factory;

public final class PartnerBanksRedirectSheetConfigVars_Factory implements Factory<PartnerBanksRedirectSheetConfigVars> {
  @Override
  public PartnerBanksRedirectSheetConfigVars get() {
    return new PartnerBanksRedirectSheetConfigVars();
  }

  public static final class InstanceHolder {
    static {
      new PartnerBanksRedirectSheetConfigVars_Factory();
    }

    private InstanceHolder() { }
  }
}
