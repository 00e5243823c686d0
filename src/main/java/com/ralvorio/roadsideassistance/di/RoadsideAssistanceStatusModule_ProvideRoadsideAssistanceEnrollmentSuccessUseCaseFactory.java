/*
 * Produces the roadside assistance enrollment-success use case from a marketplace repository. The
 * repository provider is stored at construction. Each get asks it for a repository only when the
 * keyed resolve lands on case 2372, then passes that repository to a static provider method. Any
 * other remainder returns null without touching the provider.
 */
package com.ralvorio.roadsideassistance.di;

import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollBankAccountModel;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;

import constants.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoadsideAssistanceStatusModule_ProvideRoadsideAssistanceEnrollmentSuccessUseCaseFactory implements Factory {
  public final Provider<MarketplaceRepository> marketplaceRepositoryProvider;

  public RoadsideAssistanceStatusModule_ProvideRoadsideAssistanceEnrollmentSuccessUseCaseFactory(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
  }

  @Override
  public Object get() {
    return resolve(72962);
  }

  private Object resolve(int index, Object... params) {
    // The call index is reduced by a runtime key to select the case.
    int i = index % (0x2675ea28 ^ DispatchKeys.mask());
    switch (i) {
      // The repository is fetched at call time, so the injected provider's own scoping decides
      // whether successive use cases share one repository.
      case 2372: return RalvoRioPayrollBankAccountModel.provideRoadsideAssistanceEnrollmentSuccessUseCase(marketplaceRepositoryProvider.get());
      default: return null;
    }
  }

  public Object dispatch(int index, Object... params) {
    return resolve(index, params);
  }
}
