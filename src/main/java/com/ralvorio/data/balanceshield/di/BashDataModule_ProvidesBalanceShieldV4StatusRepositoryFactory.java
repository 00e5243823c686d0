/*
 * Supplies BalanceShieldV4StatusRepository by combining the BalanceShieldV4 local data source, the
 * home repository and the BalanceShieldV4 config vars through BashDataModule. The type it consumes
 * is the one the local-data-source factory yields. The type it yields is consumed by the
 * create-auto-transfer factory. Each get() queries all three providers and the module again, and a
 * null result from the module is rejected.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars;
import com.ralvorio.data.balanceshield.datasource.BalanceShieldV4LocalDataSource;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.home.HomeRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashDataModule_ProvidesBalanceShieldV4StatusRepositoryFactory implements Factory<BalanceShieldV4StatusRepository> {
  private final Provider<BalanceShieldV4LocalDataSource> localDataSourceProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<BalanceShieldV4ConfigVars> bashV4ConfigVarsProvider;

  public BashDataModule_ProvidesBalanceShieldV4StatusRepositoryFactory(
      Provider<BalanceShieldV4LocalDataSource> localDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<BalanceShieldV4ConfigVars> bashV4ConfigVarsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.bashV4ConfigVarsProvider = bashV4ConfigVarsProvider;
  }

  @Override
  public BalanceShieldV4StatusRepository get() {
    // The arguments are read left to right, so the local data source, and through it any clock
    // provider behind it, is resolved before the home repository and the config vars.
    return providesBalanceShieldV4StatusRepository(localDataSourceProvider.get(), homeRepositoryProvider.get(), bashV4ConfigVarsProvider.get());
  }

  public static BashDataModule_ProvidesBalanceShieldV4StatusRepositoryFactory create(
      Provider<BalanceShieldV4LocalDataSource> localDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<BalanceShieldV4ConfigVars> bashV4ConfigVarsProvider) {
    return new BashDataModule_ProvidesBalanceShieldV4StatusRepositoryFactory(localDataSourceProvider, homeRepositoryProvider, bashV4ConfigVarsProvider);
  }

  /**
   * Callable directly with ready dependencies. It returns exactly what the module method returns,
   * after the null check, and it adds no caching of its own.
   */
  public static BalanceShieldV4StatusRepository providesBalanceShieldV4StatusRepository(
      BalanceShieldV4LocalDataSource localDataSource, HomeRepository homeRepository,
      BalanceShieldV4ConfigVars bashV4ConfigVars) {
    BalanceShieldV4StatusRepository repository = BashDataModule.INSTANCE.providesBalanceShieldV4StatusRepository(localDataSource, homeRepository, bashV4ConfigVars);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
