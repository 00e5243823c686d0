/*
 * Supplies LevelUpDataModel through a Factory that takes no inputs. Both get() and the static
 * method ask HomeModule.INSTANCE for the model and reject null.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.LevelUpDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvideLevelUpDataModelFactory implements Factory<LevelUpDataModel> {
  @Override
  public LevelUpDataModel get() {
    return provideLevelUpDataModel();
  }

  public static HomeModule_ProvideLevelUpDataModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LevelUpDataModel provideLevelUpDataModel() {
    LevelUpDataModel model = HomeModule.INSTANCE.provideLevelUpDataModel();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  /**
   * The holder is initialized once, on the first use of create(), so all callers share one factory
   * object.
   */
  public static final class InstanceHolder {
    static final HomeModule_ProvideLevelUpDataModelFactory INSTANCE = new HomeModule_ProvideLevelUpDataModelFactory();

    private InstanceHolder() {}
  }
}
