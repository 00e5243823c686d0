/*
 * Builds GetAuthenticatedUserDataUseCaseImpl for Dagger from a PostLoginRepository provider.
 * Nothing is resolved in the constructor. get() asks the provider for the repository and wraps it
 * in a new use case each time.
 */
package com.ralvorio.data.authentication.usecases.getauthenticateduserdata;

import com.ralvorio.data.authentication.repos.PostLoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAuthenticatedUserDataUseCaseImpl_Factory implements Factory<GetAuthenticatedUserDataUseCaseImpl> {
  public final Provider<PostLoginRepository> postLoginRepositoryProvider;

  public GetAuthenticatedUserDataUseCaseImpl_Factory(
      Provider<PostLoginRepository> postLoginRepositoryProvider) {
    this.postLoginRepositoryProvider = postLoginRepositoryProvider;
  }

  @Override
  public GetAuthenticatedUserDataUseCaseImpl get() {
    return new GetAuthenticatedUserDataUseCaseImpl(postLoginRepositoryProvider.get());
  }
}
