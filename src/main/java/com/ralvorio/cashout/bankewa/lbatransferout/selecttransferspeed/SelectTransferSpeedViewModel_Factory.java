/*
 * Holds the providers for config vars, analytics and the receipt util but has no build method of
 * its own; SelectTransferSpeedViewModel_Factory_Impl reads these three fields each time it creates
 * a view model.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed;

import dagger.internal.Provider;

public final class SelectTransferSpeedViewModel_Factory {
  public final Provider configVarsProvider;

  public final Provider analyticsProvider;

  public final Provider receiptUtilProvider;

  public SelectTransferSpeedViewModel_Factory(
      Provider configVarsProvider,
      Provider analyticsProvider,
      Provider receiptUtilProvider) {
    this.configVarsProvider = configVarsProvider;
    this.analyticsProvider = analyticsProvider;
    this.receiptUtilProvider = receiptUtilProvider;
  }
}
