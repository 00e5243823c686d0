/*
 * Produces the cash-out success use case for Dagger by passing a CashOutSuccessDataModel from the
 * injected provider into CashOutModule.INSTANCE.getCashOutSuccessUseCase. get() and dispatch both
 * route through the key-based modulo switch, so a remainder other than 1857 yields null.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessDataModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CashOutModule_GetCashOutSuccessUseCaseFactory implements Factory {
  public final Provider<CashOutSuccessDataModel> cashOutSuccessDataModelProvider;

  /**
   * The provider is stored, not queried, so building the factory creates no data model.
   */
  public CashOutModule_GetCashOutSuccessUseCaseFactory(Provider<CashOutSuccessDataModel> cashOutSuccessDataModelProvider) {
    this.cashOutSuccessDataModelProvider = cashOutSuccessDataModelProvider;
  }

  @Override
  public Object get() {
    return createCashOutSuccessUseCase(423698);
  }

    public Object dispatch(int argInt, Object... argObject) {
        return createCashOutSuccessUseCase(argInt, argObject);
    }

    // Picks the result by the argument modulo a key-derived divisor.
    private Object createCashOutSuccessUseCase(int argInt, Object... argObject) {
        switch (argInt % (0x4fac69dd ^ DispatchKeys.getKey())) {
            case 1857:
                // The provider is queried only inside this case, so a non-matching argument
                // returns null without requesting a data model. No null check wraps this module
                // call.
                return CashOutModule.INSTANCE.getCashOutSuccessUseCase(cashOutSuccessDataModelProvider.get());
        }
        return null;
    }


}
