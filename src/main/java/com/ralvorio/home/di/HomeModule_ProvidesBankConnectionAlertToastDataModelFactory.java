/*
 * Supplies the BankConnectionAlertToastDataModel from HomeModule with no dependencies. create()
 * returns one shared factory instance, and each get() calls the static provide method, which
 * rejects a null model.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvidesBankConnectionAlertToastDataModelFactory implements Factory<BankConnectionAlertToastDataModel> {
  @Override
  public BankConnectionAlertToastDataModel get() {
    // Each call goes back to HomeModule, because the factory does not cache the model.
    return providesBankConnectionAlertToastDataModel();
  }

  public static HomeModule_ProvidesBankConnectionAlertToastDataModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankConnectionAlertToastDataModel providesBankConnectionAlertToastDataModel() {
    BankConnectionAlertToastDataModel model = HomeModule.INSTANCE.providesBankConnectionAlertToastDataModel();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is used, once per class loader.
     */
    static final HomeModule_ProvidesBankConnectionAlertToastDataModelFactory INSTANCE = new HomeModule_ProvidesBankConnectionAlertToastDataModelFactory();

    private InstanceHolder() {}
  }
}
