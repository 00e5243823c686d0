/*
 * Builds an AccountRecoveryUrlValidator from AuthenticationConstants for Dagger: get() pulls the
 * constants from the injected provider, passes them to the AuthenticationModule singleton and
 * returns the validator after a null check. Unlike the input-free factories, each create() call
 * makes a new factory bound to its provider.
 */
package com.ralvorio.authentication.di;

import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryUrlValidator;
import com.ralvorio.data.authentication.AuthenticationConstants;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationModule_ProvideAccountRecoveryUrlValidatorFactory implements Factory {
  /**
   * Raw Provider, so get() casts its value to AuthenticationConstants; a value of another type
   * fails with ClassCastException.
   */
  private final Provider authenticationConstantsProvider;

  public AuthenticationModule_ProvideAccountRecoveryUrlValidatorFactory(
      Provider authenticationConstantsProvider) {
    this.authenticationConstantsProvider = authenticationConstantsProvider;
  }

  @Override
  public AccountRecoveryUrlValidator get() {
    return provideAccountRecoveryUrlValidator((AuthenticationConstants) authenticationConstantsProvider.get());
  }

  public static AuthenticationModule_ProvideAccountRecoveryUrlValidatorFactory create(
      Provider authenticationConstantsProvider) {
    return new AuthenticationModule_ProvideAccountRecoveryUrlValidatorFactory(authenticationConstantsProvider);
  }

  public static AccountRecoveryUrlValidator provideAccountRecoveryUrlValidator(
      AuthenticationConstants authenticationConstants) {
    AccountRecoveryUrlValidator accountRecoveryUrlValidator = AuthenticationModule.INSTANCE.provideAccountRecoveryUrlValidator(authenticationConstants);
    // A null validator from the module throws NullPointerException here instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(accountRecoveryUrlValidator);
    return accountRecoveryUrlValidator;
  }
}
