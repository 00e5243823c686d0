/*
 * Dagger factory for FormatLightningSpeedFeeTextUseCase, which takes no dependencies; every get
 * call constructs a new use case instance.
 */
package com.ralvorio.cashout.lsfee.data;

import dagger.internal.Factory;

public final class FormatLightningSpeedFeeTextUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    return new FormatLightningSpeedFeeTextUseCase();
  }

  public static final class InstanceHolder {
    static {
      new FormatLightningSpeedFeeTextUseCase_Factory();
    }

    private InstanceHolder() {}
  }
}
