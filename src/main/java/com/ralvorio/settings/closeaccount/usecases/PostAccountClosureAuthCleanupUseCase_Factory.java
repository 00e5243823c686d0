/*
 * Dagger factory that creates a new PostAccountClosureAuthCleanupUseCase on each get. It resolves
 * an OidcRepository and a PostLoginRepository from its two providers at that moment.
 */
package com.ralvorio.settings.closeaccount.usecases;

import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.repos.PostLoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostAccountClosureAuthCleanupUseCase_Factory implements Factory {
  public final Provider oidcRepositoryProvider;

  public final Provider postLoginRepositoryProvider;

  public PostAccountClosureAuthCleanupUseCase_Factory(Provider oidcRepositoryProvider,
      Provider postLoginRepositoryProvider) {
    this.oidcRepositoryProvider = oidcRepositoryProvider;
    this.postLoginRepositoryProvider = postLoginRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The providers are raw types, so a provider bound to the wrong type fails here with
    // ClassCastException, not when the factory is built.
    OidcRepository oidcRepository = (OidcRepository) oidcRepositoryProvider.get();
    PostLoginRepository postLoginRepository = (PostLoginRepository) postLoginRepositoryProvider.get();
    return new PostAccountClosureAuthCleanupUseCase(oidcRepository, postLoginRepository);
  }
}
