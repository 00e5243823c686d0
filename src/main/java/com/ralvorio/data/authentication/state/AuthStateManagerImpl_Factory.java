/*
 * Assembles an AuthStateManagerImpl from an OIDC repository, a user identity repository, the
 * identity update use case and a coroutine scope. Each get() resolves the four providers in
 * declaration order and passes them to a new manager. The factory holds nothing but the providers,
 * so a new manager comes from every call.
 */
package com.ralvorio.data.authentication.state;

import com.ralvorio.data.authentication.identity.UserIdentityRepository;
import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.usecases.useridentity.UpdateUserIdentityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AuthStateManagerImpl_Factory implements Factory<AuthStateManagerImpl> {
  public final Provider<OidcRepository> oidcRepositoryProvider;

  public final Provider<UserIdentityRepository> identityRepositoryProvider;

  /**
   * UpdateUserIdentityUseCase is also injected into OidcRepositoryImpl_Factory. Whether both
   * consumers receive the same instance depends on how its provider is scoped.
   */
  public final Provider<UpdateUserIdentityUseCase> updateIdentityUseCaseProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public AuthStateManagerImpl_Factory(Provider<OidcRepository> oidcRepositoryProvider,
      Provider<UserIdentityRepository> identityRepositoryProvider,
      Provider<UpdateUserIdentityUseCase> updateIdentityUseCaseProvider, Provider<CoroutineScope> scopeProvider) {
    this.oidcRepositoryProvider = oidcRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.updateIdentityUseCaseProvider = updateIdentityUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AuthStateManagerImpl get() {
    // Arguments follow the constructor's order, with the scope last, and all four types differ, so
    // a reorder fails to compile.
    return new AuthStateManagerImpl(oidcRepositoryProvider.get(), identityRepositoryProvider.get(), updateIdentityUseCaseProvider.get(), scopeProvider.get());
  }
}
