/*
 * Supplies the lightning-speed alert toast data model, which HomeModule builds with no inputs.
 * create() hands out a single shared factory instance.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvidesAlertToastDataModelFactory implements Factory<LightningSpeedAlertToastDataModel> {
  @Override
  public LightningSpeedAlertToastDataModel get() {
    return providesAlertToastDataModel();
  }

  public static HomeModule_ProvidesAlertToastDataModelFactory create() {
    // Every caller gets the same factory, which works because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static LightningSpeedAlertToastDataModel providesAlertToastDataModel() {
    LightningSpeedAlertToastDataModel model = HomeModule.INSTANCE.providesAlertToastDataModel();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  public static final class InstanceHolder {
    /**
     * Created only when InstanceHolder is first used. JVM class initialization makes that happen
     * once, even under concurrent calls.
     */
    static final HomeModule_ProvidesAlertToastDataModelFactory INSTANCE = new HomeModule_ProvidesAlertToastDataModelFactory();

    private InstanceHolder() {}
  }
}
