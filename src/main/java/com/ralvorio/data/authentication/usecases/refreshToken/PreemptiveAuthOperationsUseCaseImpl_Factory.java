/*
 * Creates PreemptiveAuthOperationsUseCaseImpl for Dagger from ten providers. They cover the OIDC
 * repository, config vars, login preference and authenticated user data use cases, default
 * headers, logging, a coroutine scope, RUM tracking, user identity initialization and auth state.
 * The constructor records the providers only; get() pulls one value from each, in declaration
 * order, and hands them to a new instance. No state is shared between calls beyond the providers
 * themselves.
 */
package com.ralvorio.data.authentication.usecases.refreshToken;

import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.state.AuthStateManager;
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCase;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase;
import com.ralvorio.data.authentication.usecases.useridentity.InitializeUserIdentityUseCase;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PreemptiveAuthOperationsUseCaseImpl_Factory implements Factory<PreemptiveAuthOperationsUseCaseImpl> {
  public final Provider<OidcRepository> oidcRepositoryProvider;

  public final Provider<AuthenticationConfigVars> authenticationConfigVarsProvider;

  public final Provider<GetLoginPreferenceUseCase> getLoginPreferenceUseCaseProvider;

  public final Provider<GetAuthenticatedUserDataUseCase> getAuthenticatedUserDataUseCaseProvider;

  public final Provider<GetDefaultHeadersUseCase> getDefaultHeadersUseCaseProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Supplies the CoroutineScope passed as the seventh constructor argument of the use case.
   */
  public final Provider<CoroutineScope> dispatcherProvider;

  public final Provider<AuthenticationRumTracker> authenticationRumTrackerProvider;

  public final Provider<InitializeUserIdentityUseCase> initializeUserIdentityUseCaseProvider;

  /**
   * ProcessSuccessfulLoginUseCaseImpl_Factory also takes an AuthStateManager provider, so whether
   * both use cases see the same manager is decided by that binding, not here.
   */
  public final Provider<AuthStateManager> authStateManagerProvider;

  /**
   * Keeps all ten providers unresolved, so constructing the factory triggers no dependency
   * creation; any failure building a dependency appears only when get() runs.
   */
  public PreemptiveAuthOperationsUseCaseImpl_Factory(
      Provider<OidcRepository> oidcRepositoryProvider,
      Provider<AuthenticationConfigVars> authenticationConfigVarsProvider,
      Provider<GetLoginPreferenceUseCase> getLoginPreferenceUseCaseProvider,
      Provider<GetAuthenticatedUserDataUseCase> getAuthenticatedUserDataUseCaseProvider,
      Provider<GetDefaultHeadersUseCase> getDefaultHeadersUseCaseProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<AuthenticationRumTracker> authenticationRumTrackerProvider,
      Provider<InitializeUserIdentityUseCase> initializeUserIdentityUseCaseProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    this.oidcRepositoryProvider = oidcRepositoryProvider;
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
    this.getLoginPreferenceUseCaseProvider = getLoginPreferenceUseCaseProvider;
    this.getAuthenticatedUserDataUseCaseProvider = getAuthenticatedUserDataUseCaseProvider;
    this.getDefaultHeadersUseCaseProvider = getDefaultHeadersUseCaseProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.authenticationRumTrackerProvider = authenticationRumTrackerProvider;
    this.initializeUserIdentityUseCaseProvider = initializeUserIdentityUseCaseProvider;
    this.authStateManagerProvider = authStateManagerProvider;
  }

  @Override
  public PreemptiveAuthOperationsUseCaseImpl get() {
    // Resolves the providers left to right, from the OIDC repository to the auth state manager. If
    // creating one dependency throws, the later ones are never resolved and no instance is
    // returned. Each successful call yields a new PreemptiveAuthOperationsUseCaseImpl.
    return new PreemptiveAuthOperationsUseCaseImpl(oidcRepositoryProvider.get(), authenticationConfigVarsProvider.get(), getLoginPreferenceUseCaseProvider.get(), getAuthenticatedUserDataUseCaseProvider.get(), getDefaultHeadersUseCaseProvider.get(), loggerManagerProvider.get(), dispatcherProvider.get(), authenticationRumTrackerProvider.get(), initializeUserIdentityUseCaseProvider.get(), authStateManagerProvider.get());
  }
}
