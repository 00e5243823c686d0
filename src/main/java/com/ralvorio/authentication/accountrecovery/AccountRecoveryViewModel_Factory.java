/*
 * Holds the six providers that AccountRecoveryViewModel needs besides the recovery JWT. It has no
 * creation method of its own; AccountRecoveryViewModel_Factory_Impl reads these public fields
 * directly to build the view model.
 */
package com.ralvorio.authentication.accountrecovery;

import dagger.internal.Provider;

public final class AccountRecoveryViewModel_Factory {
  public final Provider authenticationRumTrackerProvider;

  public final Provider accountRecoveryUrlUtilsProvider;

  public final Provider getDefaultHeadersUseCaseProvider;

  public final Provider getAccessTokenUseCaseProvider;

  public final Provider trackingManagerProvider;

  public final Provider accountRecoveryUIConfigVarsProvider;

  /**
   * The constructor only stores the providers and calls none of them, so a provider that fails
   * does so when a view model is created, not here.
   */
  public AccountRecoveryViewModel_Factory(Provider authenticationRumTrackerProvider,
      Provider accountRecoveryUrlUtilsProvider,
      Provider getDefaultHeadersUseCaseProvider,
      Provider getAccessTokenUseCaseProvider,
      Provider trackingManagerProvider,
      Provider accountRecoveryUIConfigVarsProvider) {
    this.authenticationRumTrackerProvider = authenticationRumTrackerProvider;
    this.accountRecoveryUrlUtilsProvider = accountRecoveryUrlUtilsProvider;
    this.getDefaultHeadersUseCaseProvider = getDefaultHeadersUseCaseProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.accountRecoveryUIConfigVarsProvider = accountRecoveryUIConfigVarsProvider;
  }
}
