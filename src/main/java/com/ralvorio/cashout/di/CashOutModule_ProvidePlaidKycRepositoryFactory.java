/*
 * Creates the Plaid KYC repository from a UserExternalApi provider, but only on the branch chosen
 * by the runtime key. Both get() and dispatch() go through the same switch.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.network.userexternal.api.UserExternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CashOutModule_ProvidePlaidKycRepositoryFactory implements Factory {
  public final Provider<UserExternalApi> userExternalApiProvider;

  public CashOutModule_ProvidePlaidKycRepositoryFactory(Provider<UserExternalApi> userExternalApiProvider) {
    this.userExternalApiProvider = userExternalApiProvider;
  }

  @Override
  public Object get() {
    return createPlaidKycRepository(260127);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createPlaidKycRepository(int switchingValue, Object... parameters) {
    // If the key XOR 0x4FAC69DD is zero, the modulo throws ArithmeticException, and any remainder
    // other than 1857 makes get() return null instead of a repository.
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        return CashOutModule.INSTANCE.providePlaidKycRepository(userExternalApiProvider.get());
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createPlaidKycRepository(switchingValue, parameters);
  }
}
