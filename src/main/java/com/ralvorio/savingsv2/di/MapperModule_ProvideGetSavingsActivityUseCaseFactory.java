/*
 * Dagger factory that turns a SavingsActivityRepo into a GetSavingsActivityUseCase. get pulls the
 * repo from its provider on every call and passes it to the static method. That method delegates
 * to the MapperModule singleton and checks the result for null before returning it.
 */
package com.ralvorio.savingsv2.di;

import com.ralvorio.kmp.savingsv2.domain.usecase.GetSavingsActivityUseCase;
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepo;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapperModule_ProvideGetSavingsActivityUseCaseFactory implements Factory {
  private final Provider savingsActivityRepoProvider;

  public MapperModule_ProvideGetSavingsActivityUseCaseFactory(
      Provider savingsActivityRepoProvider) {
    this.savingsActivityRepoProvider = savingsActivityRepoProvider;
  }

  @Override
  public GetSavingsActivityUseCase get() {
    // The provider is untyped, so the repo is cast; a wrongly typed binding fails here with
    // ClassCastException.
    return provideGetSavingsActivityUseCase((SavingsActivityRepo) savingsActivityRepoProvider.get());
  }

  public static MapperModule_ProvideGetSavingsActivityUseCaseFactory create(
      Provider savingsActivityRepoProvider) {
    return new MapperModule_ProvideGetSavingsActivityUseCaseFactory(savingsActivityRepoProvider);
  }

  public static GetSavingsActivityUseCase provideGetSavingsActivityUseCase(
      SavingsActivityRepo savingsActivityRepo) {
    GetSavingsActivityUseCase useCase =
        MapperModule.INSTANCE.provideGetSavingsActivityUseCase(savingsActivityRepo);
    // Rejects a null use case from the module with NullPointerException rather than injecting it.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
