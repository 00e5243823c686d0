/*
 * Supplies a BalanceShieldV4StatusRepository from TestBashDataModule, built from the V4 local data
 * source, the home repository and the V4 config vars. get() resolves the three providers in that
 * order on every call and passes the values to the static method. That method throws
 * NullPointerException if the module returns null. The factory caches nothing, so each get()
 * builds through the module again.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars;
import com.ralvorio.data.balanceshield.datasource.BalanceShieldV4LocalDataSource;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.home.HomeRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestBashDataModule_ProvidesBalanceShieldV4StatusRepositoryFactory implements Factory<BalanceShieldV4StatusRepository> {
  /**
   * All three dependencies are stored as providers, so none of them is resolved before get() is
   * called.
   */
  private final Provider<BalanceShieldV4LocalDataSource> localDataSourceProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<BalanceShieldV4ConfigVars> bashV4ConfigVarsProvider;

  public TestBashDataModule_ProvidesBalanceShieldV4StatusRepositoryFactory(
      Provider<BalanceShieldV4LocalDataSource> localDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<BalanceShieldV4ConfigVars> bashV4ConfigVarsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.bashV4ConfigVarsProvider = bashV4ConfigVarsProvider;
  }

  @Override
  public BalanceShieldV4StatusRepository get() {
    // The providers are resolved left to right, so a failing local data source provider stops the
    // call before the home repository is requested.
    return providesBalanceShieldV4StatusRepository(localDataSourceProvider.get(), homeRepositoryProvider.get(), bashV4ConfigVarsProvider.get());
  }

  public static TestBashDataModule_ProvidesBalanceShieldV4StatusRepositoryFactory create(
      Provider<BalanceShieldV4LocalDataSource> localDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<BalanceShieldV4ConfigVars> bashV4ConfigVarsProvider) {
    return new TestBashDataModule_ProvidesBalanceShieldV4StatusRepositoryFactory(localDataSourceProvider, homeRepositoryProvider, bashV4ConfigVarsProvider);
  }

  /**
   * Direct entry point for callers that already hold all three values, with the same null check on
   * the module result.
   */
  public static BalanceShieldV4StatusRepository providesBalanceShieldV4StatusRepository(
      BalanceShieldV4LocalDataSource localDataSource, HomeRepository homeRepository,
      BalanceShieldV4ConfigVars bashV4ConfigVars) {
    BalanceShieldV4StatusRepository statusRepository = TestBashDataModule.INSTANCE.providesBalanceShieldV4StatusRepository(localDataSource, homeRepository, bashV4ConfigVars);
    Preconditions.checkNotNullFromProvides(statusRepository);
    return statusRepository;
  }
}
