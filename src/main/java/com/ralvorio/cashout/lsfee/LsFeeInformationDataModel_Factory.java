/*
 * get returns a new LsFeeInformationDataModel on each call and needs no dependencies.
 */
package com.ralvorio.cashout.lsfee;

import dagger.internal.Factory;

public final class LsFeeInformationDataModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new LsFeeInformationDataModel();
  }

  public static final class InstanceHolder {
    static {
      new LsFeeInformationDataModel_Factory();
    }

    private InstanceHolder() {}
  }
}
