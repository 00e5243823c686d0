/*
 * Supplies a CheckBankConnectionStatusUseCase through Dagger's Factory interface by building a new
 * CheckBankConnectionStatusUseCaseImpl. Both get and call go through the private dispatch method.
 * Dispatch picks its branch from the key modulo a value derived from DispatchKeys.seed(), and keys
 * that hit no case yield null. InstanceHolder keeps one shared factory instance.
 */
package com.ralvorio.bankconnection.di;

import com.ralvorio.bankconnection.manualaccountlinking.usecase.CheckBankConnectionStatusUseCase;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CheckBankConnectionStatusUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import constants.DispatchKeys;

public final class BankConnectionModule_ProvideCheckBankConnectionStatusUseCase$feature_bank_connection_releaseFactory implements Factory {
  // Routes a call key to its branch; the modulus is derived from DispatchKeys at runtime.
  private Object dispatch(int i, Object... args) {
    // Any key whose remainder is not 2372 falls to the default and returns null. If the computed
    // modulus were zero, the remainder operation would throw ArithmeticException.
    switch (i % (0x2675ea28 ^ DispatchKeys.seed())) {
      case 2372: {
        BankConnectionModule module = BankConnectionModule.INSTANCE;
        // Each matching call builds a fresh impl, so callers never share one instance through this
        // factory.
        return (CheckBankConnectionStatusUseCase) Preconditions.checkNotNullFromProvides(new CheckBankConnectionStatusUseCaseImpl());
      }
      default:
        return null;
    }
  }

  @Override // javax.inject.Provider
  public Object get() {
    // The key is fixed, so the result depends on seed(): it is null unless the remainder lands on
    // 2372.
    return (Object) dispatch(990632);
  }

  /**
   * Forwards any key to dispatch; the only case ignores args.
   */
  public Object call(int i, Object... args) {
    return dispatch(i, args);
  }

  public static final class InstanceHolder {
    public static final BankConnectionModule_ProvideCheckBankConnectionStatusUseCase$feature_bank_connection_releaseFactory INSTANCE = new BankConnectionModule_ProvideCheckBankConnectionStatusUseCase$feature_bank_connection_releaseFactory();
  }
}
