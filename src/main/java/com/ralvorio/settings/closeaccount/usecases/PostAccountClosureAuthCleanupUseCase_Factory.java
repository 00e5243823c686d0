package com.ralvorio.settings.closeaccount.usecases;

import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.repos.PostLoginRepository;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Each get() builds a new use case. The OIDC repository must come first and the post-login
 * repository second, matching the constructor.
 */
public final class PostAccountClosureAuthCleanupUseCase_Factory implements b {
  public final d oidcRepositoryProvider;

  public final d postLoginRepositoryProvider;

  public PostAccountClosureAuthCleanupUseCase_Factory(d oidcRepositoryProvider,
      d postLoginRepositoryProvider) {
    this.oidcRepositoryProvider = oidcRepositoryProvider;
    this.postLoginRepositoryProvider = postLoginRepositoryProvider;
  }

  @Override
  public final Object get() {
    OidcRepository oidcRepository = (OidcRepository) oidcRepositoryProvider.get();
    PostLoginRepository postLoginRepository = (PostLoginRepository) postLoginRepositoryProvider.get();
    return new PostAccountClosureAuthCleanupUseCase(oidcRepository, postLoginRepository);
  }
}
