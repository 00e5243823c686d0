/*
 * Builds EarlyPayDefaultLSSpeedSelectionUseCaseImpl for Dagger from the direct-deposit API
 * repository and the DD-upgrade config vars, keeping both as providers until an instance is
 * requested.
 */
package com.ralvorio.ddupgrade.usecases;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPayDefaultLSSpeedSelectionUseCaseImpl_Factory implements Factory<EarlyPayDefaultLSSpeedSelectionUseCaseImpl> {
  public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  public final Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  public EarlyPayDefaultLSSpeedSelectionUseCaseImpl_Factory(
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider) {
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
  }

  @Override
  public EarlyPayDefaultLSSpeedSelectionUseCaseImpl get() {
    // Resolves both providers on each call and returns a new use case; the factory keeps no
    // reference to the instances it creates.
    return new EarlyPayDefaultLSSpeedSelectionUseCaseImpl(directDepositApiRepositoryProvider.get(), ddUpgradeConfigVarsProvider.get());
  }
}
