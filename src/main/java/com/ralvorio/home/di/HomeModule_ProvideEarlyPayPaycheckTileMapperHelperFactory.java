/*
 * Supplies EarlyPayPaycheckTileMapperHelper, which the module builds with no inputs. The factory
 * therefore holds no providers, and one shared factory instance serves every caller.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayPaycheckTileMapperHelper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvideEarlyPayPaycheckTileMapperHelperFactory implements Factory {
  public HomeModule_ProvideEarlyPayPaycheckTileMapperHelperFactory() {
  }

  /**
   * Returns the single instance held by InstanceHolder. The JVM creates it when that holder class
   * is first initialised, which is the first call here.
   */
  public static HomeModule_ProvideEarlyPayPaycheckTileMapperHelperFactory create() {
    return HomeModule_ProvideEarlyPayPaycheckTileMapperHelperFactory.InstanceHolder.INSTANCE;
  }

  public static EarlyPayPaycheckTileMapperHelper provideEarlyPayPaycheckTileMapperHelper() {
    EarlyPayPaycheckTileMapperHelper helper = HomeModule.INSTANCE.provideEarlyPayPaycheckTileMapperHelper();
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }

  @Override
  public EarlyPayPaycheckTileMapperHelper get() {
    // Each call asks the module again; the factory keeps no reference to a helper it returned
    // earlier.
    return provideEarlyPayPaycheckTileMapperHelper();
  }

  public static final class InstanceHolder {
    static final HomeModule_ProvideEarlyPayPaycheckTileMapperHelperFactory INSTANCE = new HomeModule_ProvideEarlyPayPaycheckTileMapperHelperFactory();

    private InstanceHolder() {
    }
  }
}
