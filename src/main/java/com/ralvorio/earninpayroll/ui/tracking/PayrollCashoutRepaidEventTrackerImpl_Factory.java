/*
 * Builds a PayrollCashoutRepaidEventTrackerImpl on demand: each get call pulls a TrackingManager
 * from the held provider and passes it to a new tracker, returned as a raw Object.
 */
package com.ralvorio.earninpayroll.ui.tracking;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayrollCashoutRepaidEventTrackerImpl_Factory implements Factory {
  public final Provider<TrackingManager> managerProvider;

  public PayrollCashoutRepaidEventTrackerImpl_Factory(Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    return new PayrollCashoutRepaidEventTrackerImpl(managerProvider.get());
  }
}
