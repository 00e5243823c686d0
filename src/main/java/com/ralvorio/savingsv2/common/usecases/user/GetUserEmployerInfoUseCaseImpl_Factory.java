/*
 * Dagger factory that resolves the home repository on each get call and builds a new
 * GetUserEmployerInfoUseCaseImpl from it.
 */
package com.ralvorio.savingsv2.common.usecases.user;

import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserEmployerInfoUseCaseImpl_Factory implements Factory {
  public final Provider homeRepositoryProvider;

  public GetUserEmployerInfoUseCaseImpl_Factory(Provider homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No caching: every get call produces a distinct use case instance.
    return new GetUserEmployerInfoUseCaseImpl((HomeRepository) homeRepositoryProvider.get());
  }
}
