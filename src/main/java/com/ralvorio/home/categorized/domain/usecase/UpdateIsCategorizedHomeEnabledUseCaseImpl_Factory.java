/*
 * Dagger factory that produces UpdateIsCategorizedHomeEnabledUseCaseImpl from a
 * CategorizedHomeDataSource provider, the same input the matching get use case factory takes.
 */
package com.ralvorio.home.categorized.domain.usecase;

import com.ralvorio.home.categorized.data.source.CategorizedHomeDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateIsCategorizedHomeEnabledUseCaseImpl_Factory implements Factory {
  public final Provider<CategorizedHomeDataSource> categorizedHomeDataSourceProvider;

  public UpdateIsCategorizedHomeEnabledUseCaseImpl_Factory(
      Provider<CategorizedHomeDataSource> categorizedHomeDataSourceProvider) {
    this.categorizedHomeDataSourceProvider = categorizedHomeDataSourceProvider;
  }

  @Override
  public final Object get() {
    // The provider is read on every call, so each get() returns a new update use case.
    return new UpdateIsCategorizedHomeEnabledUseCaseImpl(categorizedHomeDataSourceProvider.get());
  }
}
