package com.ralvorio.home.view.levelup.cardproviders.earlypay;

import dagger.internal.Factory;

/**
 * No dependencies; the helper is a Kotlin object, so each get() returns its single instance.
 */
public final class EarlyPayPaycheckTileMapperHelper_Factory implements Factory<EarlyPayPaycheckTileMapperHelper> {
  @Override
  public EarlyPayPaycheckTileMapperHelper get() {
    return EarlyPayPaycheckTileMapperHelper.INSTANCE;
  }

  public static final class InstanceHolder {
    static {
      new EarlyPayPaycheckTileMapperHelper_Factory();
    }

    private InstanceHolder() {}
  }
}
