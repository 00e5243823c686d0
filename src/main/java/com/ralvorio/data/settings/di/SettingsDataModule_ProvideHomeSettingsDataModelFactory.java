/*
 * Supplies the HomeSettingsDataModel from SettingsDataModule through a stateless factory whose
 * single shared instance lives in a nested holder class.
 */
package com.ralvorio.data.settings.di;

import com.ralvorio.data.settings.HomeSettingsDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SettingsDataModule_ProvideHomeSettingsDataModelFactory implements Factory {
  @Override
  public HomeSettingsDataModel get() {
    return provideHomeSettingsDataModel();
  }

  public static SettingsDataModule_ProvideHomeSettingsDataModelFactory create() {
    // The holder class is initialized on first access, so INSTANCE is created once, lazily, under
    // the JVM's class-initialization guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static HomeSettingsDataModel provideHomeSettingsDataModel() {
    HomeSettingsDataModel model = SettingsDataModule.INSTANCE.provideHomeSettingsDataModel();
    // Throws if the module returns null.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  public static final class InstanceHolder {
    static final SettingsDataModule_ProvideHomeSettingsDataModelFactory INSTANCE = new SettingsDataModule_ProvideHomeSettingsDataModelFactory();

    private InstanceHolder() {}
  }
}
