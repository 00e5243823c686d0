/*
 * Builds the NeobankCashoutExperimentRepository from an ExperimentationServiceRepository, an
 * ExperimentationServiceDataSource and NeobankDDUpgradeConfigVars, each pulled from its own
 * provider. On every call, get resolves all three and passes them to the static provide method.
 * That method delegates to DDUpgradeDataModule.INSTANCE and rejects a null result. The factory
 * keeps no instance, so each get builds a new repository unless a caller wraps it, as the
 * component does with DoubleCheck.
 */
package com.ralvorio.data.ddupgrade.di;

import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DDUpgradeDataModule_ProvideNeobankCashoutExperimentRepositoryFactory implements Factory {
  private final Provider experimentationServiceRepositoryProvider;

  private final Provider experimentationServiceDataSourceProvider;

  private final Provider neobankDDUpgradeConfigVarsProvider;

  /**
   * The providers are stored without a check, so a null provider fails only when get runs.
   */
  public DDUpgradeDataModule_ProvideNeobankCashoutExperimentRepositoryFactory(
      Provider experimentationServiceRepositoryProvider,
      Provider experimentationServiceDataSourceProvider,
      Provider neobankDDUpgradeConfigVarsProvider) {
    this.experimentationServiceRepositoryProvider = experimentationServiceRepositoryProvider;
    this.experimentationServiceDataSourceProvider = experimentationServiceDataSourceProvider;
    this.neobankDDUpgradeConfigVarsProvider = neobankDDUpgradeConfigVarsProvider;
  }

  public static DDUpgradeDataModule_ProvideNeobankCashoutExperimentRepositoryFactory create(
      Provider experimentationServiceRepositoryProvider,
      Provider experimentationServiceDataSourceProvider,
      Provider neobankDDUpgradeConfigVarsProvider) {
    return new DDUpgradeDataModule_ProvideNeobankCashoutExperimentRepositoryFactory(experimentationServiceRepositoryProvider, experimentationServiceDataSourceProvider, neobankDDUpgradeConfigVarsProvider);
  }

  /**
   * Direct callers must pass the arguments in this order, which matches the module method they are
   * forwarded to.
   */
  public static NeobankCashoutExperimentRepository provideNeobankCashoutExperimentRepository(
      ExperimentationServiceRepository experimentationServiceRepository,
      ExperimentationServiceDataSource experimentationServiceDataSource,
      NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars) {
    NeobankCashoutExperimentRepository instance = DDUpgradeDataModule.INSTANCE.provideNeobankCashoutExperimentRepository(experimentationServiceRepository, experimentationServiceDataSource, neobankDDUpgradeConfigVars);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public NeobankCashoutExperimentRepository get() {
    // The three providers are resolved left to right, and each raw result is cast to its type; a
    // provider of the wrong type fails here with ClassCastException.
    return provideNeobankCashoutExperimentRepository((ExperimentationServiceRepository) experimentationServiceRepositoryProvider.get(), (ExperimentationServiceDataSource) experimentationServiceDataSourceProvider.get(), (NeobankDDUpgradeConfigVars) neobankDDUpgradeConfigVarsProvider.get());
  }
}
