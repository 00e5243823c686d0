/*
 * Dagger factory that builds a CalculateTransferDetailsUseCase from a TransferDetailsRepo. get
 * reads the repo provider on every call, casts the result, and hands it to the static provide
 * method. That method delegates to the UseCaseModule singleton.
 */
package com.ralvorio.savingsv2.di;

import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo;
import com.ralvorio.kmp.savingsv2.usecases.CalculateTransferDetailsUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideCalculateTransferDetailsUseCaseFactory implements Factory {
  private final Provider repoProvider;

  public UseCaseModule_ProvideCalculateTransferDetailsUseCaseFactory(
      Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CalculateTransferDetailsUseCase get() {
    return provideCalculateTransferDetailsUseCase((TransferDetailsRepo) repoProvider.get());
  }

  public static UseCaseModule_ProvideCalculateTransferDetailsUseCaseFactory create(
      Provider repoProvider) {
    return new UseCaseModule_ProvideCalculateTransferDetailsUseCaseFactory(repoProvider);
  }

  public static CalculateTransferDetailsUseCase provideCalculateTransferDetailsUseCase(
      TransferDetailsRepo repo) {
    CalculateTransferDetailsUseCase useCase =
        UseCaseModule.INSTANCE.provideCalculateTransferDetailsUseCase(repo);
    // A null use case from the module causes NullPointerException here instead of a null
    // injection.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
