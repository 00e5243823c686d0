/*
 * Creates a GetPayrollInfoUseCase for dependency injection from two providers, one for the
 * SettingsDataRepository and one for the PayrollInfoMessageMapper.
 */
package com.ralvorio.settings.usecases;

import com.ralvorio.data.settings.repos.SettingsDataRepository;
import com.ralvorio.settings.mappers.PayrollInfoMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPayrollInfoUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider mapperProvider;

  public GetPayrollInfoUseCase_Factory(Provider repositoryProvider,
      Provider mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Both providers are read on every call, repository first, and a new use case receives them in
   * that order.
   */
  @Override
  public final Object get() {
    SettingsDataRepository repository = (SettingsDataRepository) repositoryProvider.get();
    PayrollInfoMessageMapper mapper = (PayrollInfoMessageMapper) mapperProvider.get();
    return new GetPayrollInfoUseCase(repository, mapper);
  }
}
