/*
 * Dagger factory for the pending-transfer-out deep link use case. On every get it reads
 * AchToLsUpgradeDeepLinkConfigVars from its one provider and builds a new use case with it.
 */
package com.ralvorio.cashout.cashout.usecase;

import com.ralvorio.configvars.cashout.AchToLsUpgradeDeepLinkConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldHandlePendingTransferOutDeeplinkUseCase_Factory implements Factory {
  public final Provider configVarsProvider;

  public ShouldHandlePendingTransferOutDeeplinkUseCase_Factory(Provider configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    AchToLsUpgradeDeepLinkConfigVars configVars = (AchToLsUpgradeDeepLinkConfigVars) configVarsProvider.get();
    return new ShouldHandlePendingTransferOutDeeplinkUseCase(configVars);
  }
}
