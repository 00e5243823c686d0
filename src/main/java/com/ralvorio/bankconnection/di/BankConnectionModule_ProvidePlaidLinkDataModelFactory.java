/*
 * Supplies a PlaidLinkDataModel that needs no dependencies. The factory is therefore a single
 * shared instance held by InstanceHolder.
 */
package com.ralvorio.bankconnection.di;

import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BankConnectionModule_ProvidePlaidLinkDataModelFactory implements Factory<PlaidLinkDataModel> {
  @Override
  public PlaidLinkDataModel get() {
    return providePlaidLinkDataModel();
  }

  /**
   * Returns the same factory on every call. The holder class is initialised on first access to
   * INSTANCE, which the JVM performs once and thread-safely.
   */
  public static BankConnectionModule_ProvidePlaidLinkDataModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static PlaidLinkDataModel providePlaidLinkDataModel() {
    PlaidLinkDataModel model = BankConnectionModule.INSTANCE.providePlaidLinkDataModel();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  public static final class InstanceHolder {
    static final BankConnectionModule_ProvidePlaidLinkDataModelFactory INSTANCE = new BankConnectionModule_ProvidePlaidLinkDataModelFactory();

    private InstanceHolder() {}
  }
}
