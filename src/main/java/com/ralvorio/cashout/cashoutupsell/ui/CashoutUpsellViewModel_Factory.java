/*
 * Holds only the tracker provider, which CashoutUpsellViewModel_Factory_Impl reads each time it
 * builds a view model.
 */
package com.ralvorio.cashout.cashoutupsell.ui;

import dagger.internal.Provider;

public final class CashoutUpsellViewModel_Factory {
  public final Provider<CashoutUpsellTracker> trackerProvider;

  public CashoutUpsellViewModel_Factory(Provider<CashoutUpsellTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }
}
