/*
 * Dagger factory for ResendPasswordResetUseCase, which depends on RequestPasswordResetOTPUseCase
 * and AaaRepository; get resolves both providers and returns a new use case on each call.
 */
package com.ralvorio.authentication.usecase;

import com.ralvorio.data.authentication.repos.AaaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResendPasswordResetUseCase_Factory implements Factory {
  public final Provider requestPasswordResetOTPUseCaseProvider;

  public final Provider repositoryProvider;

  public ResendPasswordResetUseCase_Factory(
      Provider requestPasswordResetOTPUseCaseProvider,
      Provider repositoryProvider) {
    this.requestPasswordResetOTPUseCaseProvider = requestPasswordResetOTPUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    RequestPasswordResetOTPUseCase requestPasswordResetOTPUseCase = (RequestPasswordResetOTPUseCase) requestPasswordResetOTPUseCaseProvider.get();
    AaaRepository repository = (AaaRepository) repositoryProvider.get();
    // Arguments are positional: the request use case comes first, then the repository, matching
    // the ResendPasswordResetUseCase constructor.
    return new ResendPasswordResetUseCase(requestPasswordResetOTPUseCase, repository);
  }
}
