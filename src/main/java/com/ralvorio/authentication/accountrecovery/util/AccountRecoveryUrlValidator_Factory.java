package com.ralvorio.authentication.accountrecovery.util;

import com.ralvorio.data.authentication.AuthenticationConstants;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Each get() call builds a new AccountRecoveryUrlValidator, and no instance is reused.
 */
public final class AccountRecoveryUrlValidator_Factory implements b {
  public final d constantsProvider;

  public AccountRecoveryUrlValidator_Factory(d constantsProvider) {
    this.constantsProvider = constantsProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the provider yields anything else.
    return new AccountRecoveryUrlValidator((AuthenticationConstants) constantsProvider.get());
  }
}
