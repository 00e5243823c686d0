/*
 * Implements AccountRecoveryViewModel.Factory by combining a recovery JWT supplied by the caller
 * with dependencies taken from the providers of a wrapped AccountRecoveryViewModel_Factory. This
 * lets the JWT be chosen at runtime while everything else comes from dependency injection.
 */
package com.ralvorio.authentication.accountrecovery;

import com.ralvorio.authentication.accountrecovery.configvars.AccountRecoveryUIConfigVars;
import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryUrlUtils;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class AccountRecoveryViewModel_Factory_Impl implements AccountRecoveryViewModel.Factory {
  public final AccountRecoveryViewModel_Factory delegateFactory;

  public AccountRecoveryViewModel_Factory_Impl(AccountRecoveryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountRecoveryViewModel create(String recoveryJwt) {
    // Every create call asks each of the six providers for a value once, so two view models share
    // a dependency only if its provider returns the same object.
    AccountRecoveryViewModel_Factory factory = delegateFactory;
    AuthenticationRumTracker tracker = (AuthenticationRumTracker) factory.authenticationRumTrackerProvider.get();
    AccountRecoveryUrlUtils urlUtils = (AccountRecoveryUrlUtils) factory.accountRecoveryUrlUtilsProvider.get();
    GetDefaultHeadersUseCase getDefaultHeadersUseCase = (GetDefaultHeadersUseCase) factory.getDefaultHeadersUseCaseProvider.get();
    GetAccessTokenUseCase getAccessTokenUseCase = (GetAccessTokenUseCase) factory.getAccessTokenUseCaseProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    AccountRecoveryUIConfigVars configVars = (AccountRecoveryUIConfigVars) factory.accountRecoveryUIConfigVarsProvider.get();
    // recoveryJwt goes fifth, between the access-token use case and the tracking manager, matching
    // the constructor's parameter order.
    return new AccountRecoveryViewModel(tracker, urlUtils, getDefaultHeadersUseCase, getAccessTokenUseCase, recoveryJwt, trackingManager, configVars);
  }
}
