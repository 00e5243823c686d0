/*
 * Dagger factory that produces GetIsCategorizedHomeEnabledUseCaseImpl from the
 * CategorizedHomeDataSource its provider supplies.
 */
package com.ralvorio.home.categorized.domain.usecase;

import com.ralvorio.home.categorized.data.source.CategorizedHomeDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetIsCategorizedHomeEnabledUseCaseImpl_Factory implements Factory {
  public final Provider<CategorizedHomeDataSource> categorizedHomeDataSourceProvider;

  public GetIsCategorizedHomeEnabledUseCaseImpl_Factory(
      Provider<CategorizedHomeDataSource> categorizedHomeDataSourceProvider) {
    this.categorizedHomeDataSourceProvider = categorizedHomeDataSourceProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new use case, and whether it shares a data source with others depends on
    // how that provider is scoped.
    return new GetIsCategorizedHomeEnabledUseCaseImpl(categorizedHomeDataSourceProvider.get());
  }
}
