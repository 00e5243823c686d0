package com.ralvorio.authentication.usecase;

import com.ralvorio.data.authentication.repos.AaaRepository;

import dagger.internal.b;
import dagger.internal.Provider;

/**
 * Wraps the AaaRepository from its holder in a VerifyCodePasswordResetUseCase.
 */
public final class VerifyCodePasswordResetUseCase_Factory implements b {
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
