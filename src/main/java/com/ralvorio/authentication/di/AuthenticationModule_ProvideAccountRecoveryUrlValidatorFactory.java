package com.ralvorio.authentication.di;

import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryUrlValidator;
import com.ralvorio.data.authentication.AuthenticationConstants;
import dagger.internal.Preconditions;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Holds a dependency source, so create() returns a new factory each call instead of a shared one.
 */
public final class AuthenticationModule_ProvideAccountRecoveryUrlValidatorFactory implements b {
  private final d authenticationConstantsProvider;

  public AuthenticationModule_ProvideAccountRecoveryUrlValidatorFactory(
      d authenticationConstantsProvider) {
    this.authenticationConstantsProvider = authenticationConstantsProvider;
  }

  @Override
  public AccountRecoveryUrlValidator get() {
    // The constants are fetched on every get(). The cast throws ClassCastException if the source
    // holds anything other than AuthenticationConstants.
    return provideAccountRecoveryUrlValidator((AuthenticationConstants) authenticationConstantsProvider.get());
  }

  public static AuthenticationModule_ProvideAccountRecoveryUrlValidatorFactory create(
      d authenticationConstantsProvider) {
    return new AuthenticationModule_ProvideAccountRecoveryUrlValidatorFactory(authenticationConstantsProvider);
  }

  public static AccountRecoveryUrlValidator provideAccountRecoveryUrlValidator(
      AuthenticationConstants authenticationConstants) {
    AccountRecoveryUrlValidator accountRecoveryUrlValidator = AuthenticationModule.INSTANCE.provideAccountRecoveryUrlValidator(authenticationConstants);
    Preconditions.checkNotNullFromProvides(accountRecoveryUrlValidator);
    return accountRecoveryUrlValidator;
  }
}
