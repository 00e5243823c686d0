/*
 * Dagger factory that supplies the CashOutSuccessStringsDataModel from CashOutModule. get() and
 * the static provide method both call the module, and create() returns one shared factory.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CashOutModule_ProvideCashoutSuccessStringsDataModelFactory implements Factory {
  @Override
  public CashOutSuccessStringsDataModel get() {
    return provideCashoutSuccessStringsDataModel();
  }

  public static CashOutModule_ProvideCashoutSuccessStringsDataModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashOutSuccessStringsDataModel provideCashoutSuccessStringsDataModel() {
    CashOutSuccessStringsDataModel model = CashOutModule.INSTANCE.provideCashoutSuccessStringsDataModel();
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // model. The factory keeps no copy of the model, so each get() asks the module again.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  public static final class InstanceHolder {
    static final CashOutModule_ProvideCashoutSuccessStringsDataModelFactory INSTANCE = new CashOutModule_ProvideCashoutSuccessStringsDataModelFactory();

    private InstanceHolder() {
    }
  }
}
