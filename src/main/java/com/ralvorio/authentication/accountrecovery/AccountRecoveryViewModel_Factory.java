package com.ralvorio.authentication.accountrecovery;

import dagger.internal.d;

/**
 * Has one field for each AccountRecoveryViewModel dependency except recoveryJwt, which arrives at
 * create() time through AccountRecoveryViewModel_Factory_Impl.
 */
public final class AccountRecoveryViewModel_Factory {
  public final d authenticationRumTrackerProvider;

  public final d accountRecoveryUrlUtilsProvider;

  public final d getDefaultHeadersUseCaseProvider;

  public final d getAccessTokenUseCaseProvider;

  public final d trackingManagerProvider;

  public final d accountRecoveryUIConfigVarsProvider;

  /**
   * The fields are public so AccountRecoveryViewModel_Factory_Impl can read all six directly.
   */
  public AccountRecoveryViewModel_Factory(d authenticationRumTrackerProvider,
      d accountRecoveryUrlUtilsProvider,
      d getDefaultHeadersUseCaseProvider,
      d getAccessTokenUseCaseProvider,
      d trackingManagerProvider,
      d accountRecoveryUIConfigVarsProvider) {
    this.authenticationRumTrackerProvider = authenticationRumTrackerProvider;
    this.accountRecoveryUrlUtilsProvider = accountRecoveryUrlUtilsProvider;
    this.getDefaultHeadersUseCaseProvider = getDefaultHeadersUseCaseProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.accountRecoveryUIConfigVarsProvider = accountRecoveryUIConfigVarsProvider;
  }
}
