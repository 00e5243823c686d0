/*
 * Dagger factory that builds a new AccountRecoveryUrlUtils on every get call. It passes whatever
 * AuthenticationConstants the held provider returns at that moment, and nothing is cached here.
 */
package com.ralvorio.authentication.accountrecovery.util;

import com.ralvorio.data.authentication.AuthenticationConstants;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountRecoveryUrlUtils_Factory implements Factory {
  public final Provider constantsProvider;

  public AccountRecoveryUrlUtils_Factory(Provider constantsProvider) {
    this.constantsProvider = constantsProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the provider yields anything other than
    // AuthenticationConstants.
    return new AccountRecoveryUrlUtils((AuthenticationConstants) constantsProvider.get());
  }
}
