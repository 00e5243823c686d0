/*
 * Assembles DepositAccountUpgradeDeeplinkUseCase for Dagger from four dependencies: the
 * direct-deposit API repository, the product repository, IsActiveRalvoRioPayrollUseCase and the
 * DD-upgrade config vars. The constructor only stores the providers, and resolution is deferred to
 * get().
 */
package com.ralvorio.ddupgrade.usecases;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DepositAccountUpgradeDeeplinkUseCase_Factory implements Factory<DepositAccountUpgradeDeeplinkUseCase> {
  /**
   * Held for the factory's lifetime and read on each get().
   */
  public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  public final Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  public DepositAccountUpgradeDeeplinkUseCase_Factory(
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider) {
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
  }

  @Override
  public DepositAccountUpgradeDeeplinkUseCase get() {
    // Every call builds a new use case. The four providers are asked in the order the constructor
    // lists its parameters, so any change to that signature must be mirrored here.
    return new DepositAccountUpgradeDeeplinkUseCase(directDepositApiRepositoryProvider.get(), productRepositoryProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get(), ddUpgradeConfigVarsProvider.get());
  }
}
