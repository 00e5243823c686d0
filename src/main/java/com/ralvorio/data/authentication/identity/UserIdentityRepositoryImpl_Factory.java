/*
 * Creates a UserIdentityRepositoryImpl on each get() call with the CoroutineScope the stored
 * provider yields then. Whether that scope is shared between repositories depends on the provider
 * bound here.
 */
package com.ralvorio.data.authentication.identity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserIdentityRepositoryImpl_Factory implements Factory<UserIdentityRepositoryImpl> {
  public final Provider<CoroutineScope> scopeProvider;

  public UserIdentityRepositoryImpl_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UserIdentityRepositoryImpl get() {
    return new UserIdentityRepositoryImpl(scopeProvider.get());
  }
}
