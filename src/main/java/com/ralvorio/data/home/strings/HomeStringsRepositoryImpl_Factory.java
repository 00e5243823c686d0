/*
 * Builds HomeStringsRepositoryImpl from three providers, all cast to HomeStringsDataSource: main,
 * cashout and payroll. All three share one type, so only their positional order in get tells the
 * repository which source is which.
 */
package com.ralvorio.data.home.strings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeStringsRepositoryImpl_Factory implements Factory<HomeStringsRepositoryImpl> {
  private final Provider mainHomeStringsDataSourceProvider;

  private final Provider cashoutAbcHomeStringsDataSourceProvider;

  private final Provider ralvoRioPayrollHomeStringsDataSourceProvider;

  public HomeStringsRepositoryImpl_Factory(
      Provider mainHomeStringsDataSourceProvider,
      Provider cashoutAbcHomeStringsDataSourceProvider,
      Provider ralvoRioPayrollHomeStringsDataSourceProvider) {
    // Swapping any two of these assignments still compiles and casts cleanly, but the repository
    // then reads strings from the wrong source.
    this.mainHomeStringsDataSourceProvider = mainHomeStringsDataSourceProvider;
    this.cashoutAbcHomeStringsDataSourceProvider = cashoutAbcHomeStringsDataSourceProvider;
    this.ralvoRioPayrollHomeStringsDataSourceProvider = ralvoRioPayrollHomeStringsDataSourceProvider;
  }

  @Override
  public HomeStringsRepositoryImpl get() {
    // Each call fetches all three sources anew and builds a new repository.
    return new HomeStringsRepositoryImpl(
        (HomeStringsDataSource) mainHomeStringsDataSourceProvider.get(),
        (HomeStringsDataSource) cashoutAbcHomeStringsDataSourceProvider.get(),
        (HomeStringsDataSource) ralvoRioPayrollHomeStringsDataSourceProvider.get());
  }
}
