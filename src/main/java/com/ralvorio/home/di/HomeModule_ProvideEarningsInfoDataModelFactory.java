/*
 * Supplies an EarningsInfoDataModel by delegating to the HomeModule singleton and rejecting a null
 * result. It takes no dependencies, so create() always returns one shared factory, built lazily on
 * first access to InstanceHolder.INSTANCE.
 */
package com.ralvorio.home.di;

import com.ralvorio.earnings.data.EarningsInfoDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvideEarningsInfoDataModelFactory implements Factory {
  @Override
  public EarningsInfoDataModel get() {
    return provideEarningsInfoDataModel();
  }

  public static HomeModule_ProvideEarningsInfoDataModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws from the Preconditions check if the module returns null, so get() never hands out null.
   */
  public static EarningsInfoDataModel provideEarningsInfoDataModel() {
    EarningsInfoDataModel model = HomeModule.INSTANCE.provideEarningsInfoDataModel();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  public static final class InstanceHolder {
    static final HomeModule_ProvideEarningsInfoDataModelFactory INSTANCE = new HomeModule_ProvideEarningsInfoDataModelFactory();

    private InstanceHolder() {
    }
  }
}
