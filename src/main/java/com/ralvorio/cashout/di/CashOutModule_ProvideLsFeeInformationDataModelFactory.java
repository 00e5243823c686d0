/*
 * Supplies Dagger with the LS fee information data model from CashOutModule.INSTANCE. get() sends
 * a fixed constant to the private createLsFeeInformationDataModel, which dispatch also wraps. That
 * method returns the module's value when the constant modulo 0x4fac69dd XOR DispatchKeys.getKey()
 * is 1857 and null otherwise. InstanceHolder keeps one factory, which getInstance returns when its
 * own constant leaves a remainder of 2.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.lsfee.LsFeeInformationDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CashOutModule_ProvideLsFeeInformationDataModelFactory implements Factory {
  @Override
  public Object get() {
    return createLsFeeInformationDataModel(397871);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideLsFeeInformationDataModelFactory INSTANCE = new CashOutModule_ProvideLsFeeInformationDataModelFactory();

    public static CashOutModule_ProvideLsFeeInformationDataModelFactory getInstance() {
      return (CashOutModule_ProvideLsFeeInformationDataModelFactory) resolveInstance(232445);
    }

    public static Object resolveInstance(int i, Object... objArr) {
      switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
        case 2:
          return INSTANCE;

        default:
          return null;
      }
    }
  }


    // Picks the result by the argument modulo a key-derived divisor.
    private Object createLsFeeInformationDataModel(int i, Object... objArr) {
        // A zero divisor makes this line throw ArithmeticException, and a divisor no larger in
        // magnitude than 1857 sends every call to the default.
        switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
            case 1857: {
                CashOutModule module = CashOutModule.INSTANCE;
                // Returns the shared CashOutModule.INSTANCE.provideLsFeeInformationDataModel() on every call. A null
                // throws NullPointerException.
                return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.provideLsFeeInformationDataModel());
            }

            default:
                return null;
        }
    }

    public Object dispatch(int argInt, Object... argObject) {
        // dispatch only forwards to the private method, so both entry points share the same switch
        // and result.
        return createLsFeeInformationDataModel(argInt, argObject);
    }

}
