/*
 * Builds a fresh AccountHealthBottomSheetAnalytics on each get call, using the TrackingManager
 * that managerProvider supplies at that moment rather than one captured at construction.
 */
package com.ralvorio.cashout.movemoney.data;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountHealthBottomSheetAnalytics_Factory implements Factory {
  public final Provider managerProvider;

  public AccountHealthBottomSheetAnalytics_Factory(Provider managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if managerProvider yields anything other than a
    // TrackingManager.
    TrackingManager manager = (TrackingManager) managerProvider.get();
    return new AccountHealthBottomSheetAnalytics(manager);
  }
}
