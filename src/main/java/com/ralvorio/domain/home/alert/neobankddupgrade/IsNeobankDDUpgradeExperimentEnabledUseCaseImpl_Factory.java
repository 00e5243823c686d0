/*
 * Supplies IsNeobankDDUpgradeExperimentEnabledUseCaseImpl from three providers: the
 * experimentation service repository, shared preferences and the Neobank DD upgrade config vars.
 * The providers are held unresolved until get(), so each dependency is fetched only when a use
 * case is actually built.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade;

import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNeobankDDUpgradeExperimentEnabledUseCaseImpl_Factory implements Factory<IsNeobankDDUpgradeExperimentEnabledUseCaseImpl> {
  public final Provider<ExperimentationServiceRepository> experimentationServiceRepositoryProvider;

  public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public final Provider<NeobankDDUpgradeConfigVars> neobankDDUpgradeConfigVarsProvider;

  public IsNeobankDDUpgradeExperimentEnabledUseCaseImpl_Factory(
      Provider<ExperimentationServiceRepository> experimentationServiceRepositoryProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<NeobankDDUpgradeConfigVars> neobankDDUpgradeConfigVarsProvider) {
    this.experimentationServiceRepositoryProvider = experimentationServiceRepositoryProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.neobankDDUpgradeConfigVarsProvider = neobankDDUpgradeConfigVarsProvider;
  }

  @Override
  public IsNeobankDDUpgradeExperimentEnabledUseCaseImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order. A
    // provider that throws stops construction before the later ones are asked.
    return new IsNeobankDDUpgradeExperimentEnabledUseCaseImpl(experimentationServiceRepositoryProvider.get(), sharedPrefsRepositoryProvider.get(), neobankDDUpgradeConfigVarsProvider.get());
  }
}
