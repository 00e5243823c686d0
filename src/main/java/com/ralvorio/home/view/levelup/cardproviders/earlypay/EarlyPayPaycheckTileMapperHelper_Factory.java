package com.ralvorio.home.view.levelup.cardproviders.earlypay;

import dagger.internal.Factory;

/**
 * No dependencies, so each get() simply returns a new EarlyPayPaycheckTileMapperHelper.
 */
public final class EarlyPayPaycheckTileMapperHelper_Factory implements Factory<EarlyPayPaycheckTileMapperHelper> {
  @Override
  public EarlyPayPaycheckTileMapperHelper get() {
    return new EarlyPayPaycheckTileMapperHelper();
  }

  public static final class InstanceHolder {
    static {
      new EarlyPayPaycheckTileMapperHelper_Factory();
    }

    private InstanceHolder() {}
  }
}
