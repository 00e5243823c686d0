package com.ralvorio.cashout.di;

import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CashOutModule_ProvidesLsFeeAnaltyicsTrackerFactory implements Factory {
  @Override
  public Object get() {
    return createLsFeeAnalyticsTracker(354826);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createLsFeeAnalyticsTracker(int switchingValue, Object... parameters) {
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        CashOutModule _cashOutModule = CashOutModule.INSTANCE;
        LsFeeTipWheelConfirmationAnalyticsTracker lsFeeTipWheelConfirmationAnalyticsTracker = new LsFeeTipWheelConfirmationAnalyticsTracker();
        return ((LsFeeTipWheelConfirmationAnalyticsTracker) Preconditions.checkNotNullFromProvides(lsFeeTipWheelConfirmationAnalyticsTracker));
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createLsFeeAnalyticsTracker(switchingValue, parameters);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvidesLsFeeAnaltyicsTrackerFactory INSTANCE = new CashOutModule_ProvidesLsFeeAnaltyicsTrackerFactory();

    public static Object selectInstance(int switchingValue, Object... parameters) {
      switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
        case 2: // '\u0002'
          return INSTANCE;
        default: return null;
      }
    }
  }
}
