package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.LevelUpDataModel;
import com.google.android.gms.internal.measurement.e2;

import dagger.internal.Factory;

/**
 * Stateless factory. create() returns the one shared instance, and get() asks HomeModule for a
 * LevelUpDataModel on every call without keeping a copy.
 */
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
    e2.c(model);
    return model;
  }

  public static final class InstanceHolder {
    static final HomeModule_ProvideLevelUpDataModelFactory INSTANCE = new HomeModule_ProvideLevelUpDataModelFactory();

    private InstanceHolder() {}
  }
}
