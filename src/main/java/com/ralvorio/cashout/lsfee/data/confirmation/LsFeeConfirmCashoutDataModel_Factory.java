/*
 * Dagger factory for LsFeeConfirmCashoutDataModel, which needs no dependencies; each get call
 * returns a newly constructed data model.
 */
package com.ralvorio.cashout.lsfee.data.confirmation;

import dagger.internal.Factory;

public final class LsFeeConfirmCashoutDataModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new LsFeeConfirmCashoutDataModel();
  }

  public static final class InstanceHolder {
    static {
      new LsFeeConfirmCashoutDataModel_Factory();
    }

    private InstanceHolder() {}
  }
}
