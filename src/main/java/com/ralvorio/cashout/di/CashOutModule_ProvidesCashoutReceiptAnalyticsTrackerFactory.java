package com.ralvorio.cashout.di;

import com.ralvorio.cashout.receipt.CashOutReceiptAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CashOutModule_ProvidesCashoutReceiptAnalyticsTrackerFactory implements Factory {
  @Override
  public Object get() {
    return createCashoutReceiptAnalyticsTracker(251518);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createCashoutReceiptAnalyticsTracker(int switchingValue, Object... parameters) {
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        CashOutModule _cashOutModule = CashOutModule.INSTANCE;
        CashOutReceiptAnalyticsTracker cashOutReceiptAnalyticsTracker = CashOutReceiptAnalyticsTracker.INSTANCE;
        return ((CashOutReceiptAnalyticsTracker) Preconditions.checkNotNullFromProvides(cashOutReceiptAnalyticsTracker));
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createCashoutReceiptAnalyticsTracker(switchingValue, parameters);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvidesCashoutReceiptAnalyticsTrackerFactory INSTANCE = new CashOutModule_ProvidesCashoutReceiptAnalyticsTrackerFactory();

    public static Object selectInstance(int switchingValue, Object... parameters) {
      switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
        case 2: // '\u0002'
          return INSTANCE;
        default: return null;
      }
    }
  }
}
