/*
 * Dagger factory that produces a RenameJarUseCase from the SavingsJarRepo its provider supplies.
 * Each get call fetches the repo and delegates to the UseCaseModule singleton through the static
 * method.
 */
package com.ralvorio.savingsv2.di;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.kmp.savingsv2.usecases.RenameJarUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideRenameJarUseCaseFactory implements Factory {
  private final Provider savingsJarRepoProvider;

  public UseCaseModule_ProvideRenameJarUseCaseFactory(
      Provider savingsJarRepoProvider) {
    this.savingsJarRepoProvider = savingsJarRepoProvider;
  }

  @Override
  public RenameJarUseCase get() {
    return provideRenameJarUseCase((SavingsJarRepo) savingsJarRepoProvider.get());
  }

  public static UseCaseModule_ProvideRenameJarUseCaseFactory create(
      Provider savingsJarRepoProvider) {
    return new UseCaseModule_ProvideRenameJarUseCaseFactory(savingsJarRepoProvider);
  }

  public static RenameJarUseCase provideRenameJarUseCase(SavingsJarRepo savingsJarRepo) {
    RenameJarUseCase useCase = UseCaseModule.INSTANCE.provideRenameJarUseCase(savingsJarRepo);
    // Fails with NullPointerException if the module returns null, so callers always receive a
    // non-null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
