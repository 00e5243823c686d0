/*
 * Creates EarlyPayPaycheckTileTracker with no arguments, giving a new instance per get().
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay;

import dagger.internal.Factory;

public final class EarlyPayPaycheckTileTracker_Factory implements Factory<EarlyPayPaycheckTileTracker> {
  @Override
  public EarlyPayPaycheckTileTracker get() {
    return new EarlyPayPaycheckTileTracker();
  }

  /**
   * The holder cannot be instantiated, and its static block builds a factory once, on class
   * initialization.
   */
  public static final class InstanceHolder {
    static {
      new EarlyPayPaycheckTileTracker_Factory();
    }

    private InstanceHolder() {}
  }
}
