/*
 * Dagger factory that builds an IsDebitCardRptUpsellNeededUseCase from the campaign config vars
 * held by its one provider, and each get() call constructs a new use case.
 */
package com.landemex.features.cashouttip.flow.usecase.cashout;

import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsDebitCardRptUpsellNeededUseCase_Factory implements Factory<IsDebitCardRptUpsellNeededUseCase> {
  public final Provider<QuorumInAppCampaignConfigVars> varsProvider;

  public IsDebitCardRptUpsellNeededUseCase_Factory(Provider<QuorumInAppCampaignConfigVars> varsProvider) {
    this.varsProvider = varsProvider;
  }

  @Override
  public IsDebitCardRptUpsellNeededUseCase get() {
    // The provider is read on every call, not when the factory is created.
    return new IsDebitCardRptUpsellNeededUseCase(varsProvider.get());
  }
}
