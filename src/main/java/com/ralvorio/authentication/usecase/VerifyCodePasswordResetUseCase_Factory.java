/*
 * Dagger factory for VerifyCodePasswordResetUseCase: get takes an AaaRepository from its only
 * provider and wraps it in a newly constructed use case each time.
 */
package com.ralvorio.authentication.usecase;

import com.ralvorio.data.authentication.repos.AaaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyCodePasswordResetUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public VerifyCodePasswordResetUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    AaaRepository repository = (AaaRepository) repositoryProvider.get();
    return new VerifyCodePasswordResetUseCase(repository);
  }
}
