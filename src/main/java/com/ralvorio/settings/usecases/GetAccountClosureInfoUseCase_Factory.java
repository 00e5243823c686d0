/*
 * Creates a GetAccountClosureInfoUseCase for dependency injection, fetching a
 * SettingsDataRepository from the provider on each get() call and passing it to the constructor.
 */
package com.ralvorio.settings.usecases;

import com.ralvorio.data.settings.repos.SettingsDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAccountClosureInfoUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public GetAccountClosureInfoUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    SettingsDataRepository repository = (SettingsDataRepository) repositoryProvider.get();
    return new GetAccountClosureInfoUseCase(repository);
  }
}
