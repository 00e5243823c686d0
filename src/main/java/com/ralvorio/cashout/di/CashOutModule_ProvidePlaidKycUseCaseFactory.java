/*
 * Assembles the Plaid KYC use case from two providers, one for config vars and one for the
 * repository. It calls a static method on SetFirstFreeLightningSpeedUseCase rather than
 * CashOutModule, and only on the 1857 branch of the key-based switch, so other remainders yield
 * null.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars;
import com.ralvorio.cashout.experiment17.repository.PlaidKycRepository;
import com.ralvorio.cashout.lsfee.SetFirstFreeLightningSpeedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CashOutModule_ProvidePlaidKycUseCaseFactory implements Factory {
  public final Provider<PlaidKycConfigVars> plaidKycConfigVarsProvider;

  public final Provider<PlaidKycRepository> plaidKycRepositoryProvider;

  public CashOutModule_ProvidePlaidKycUseCaseFactory(
      Provider<PlaidKycConfigVars> plaidKycConfigVarsProvider,
      Provider<PlaidKycRepository> plaidKycRepositoryProvider) {
    this.plaidKycConfigVarsProvider = plaidKycConfigVarsProvider;
    this.plaidKycRepositoryProvider = plaidKycRepositoryProvider;
  }

  @Override
  public Object get() {
    // get() always sends the fixed code 36293, so whether it yields a use case depends only on
    // what DispatchKeys.key() returns at run time.
    return createPlaidKycUseCase(36293);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createPlaidKycUseCase(int switchingValue, Object... parameters) {
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        // Both providers are queried on each call, config vars first, since Java evaluates
        // arguments left to right.
        return SetFirstFreeLightningSpeedUseCase.providePlaidKycUseCase(plaidKycConfigVarsProvider.get(), plaidKycRepositoryProvider.get());
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createPlaidKycUseCase(switchingValue, parameters);
  }
}
