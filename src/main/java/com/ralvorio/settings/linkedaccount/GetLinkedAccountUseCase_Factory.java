/*
 * Dagger factory for GetLinkedAccountUseCase. On each get call it asks its three providers, in
 * constructor order, for a LightningSpeedRepository, a BankLoginRepository and a
 * BankSelectorConfigVars, then passes them to a new use case.
 */
package com.ralvorio.settings.linkedaccount;

import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.configvars.bank.BankSelectorConfigVars;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;

import dagger.internal.Provider;

public final class GetLinkedAccountUseCase_Factory implements dagger.internal.Factory {
  public final Provider lightningSpeedRepositoryProvider;
  public final Provider bankLoginRepositoryProvider;
  public final Provider bankSelectorConfigVarsProvider;

  public GetLinkedAccountUseCase_Factory(
      Provider lightningSpeedRepositoryProvider,
      Provider bankLoginRepositoryProvider,
      Provider bankSelectorConfigVarsProvider) {
    this.lightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider;
    this.bankLoginRepositoryProvider = bankLoginRepositoryProvider;
    this.bankSelectorConfigVarsProvider = bankSelectorConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // Each provider is asked once per get call, so the use case receives whatever instances the
    // providers' scoping yields.
    LightningSpeedRepository lightningSpeedRepository = (LightningSpeedRepository) lightningSpeedRepositoryProvider.get();
    BankLoginRepository bankLoginRepository = (BankLoginRepository) bankLoginRepositoryProvider.get();
    BankSelectorConfigVars bankSelectorConfigVars = (BankSelectorConfigVars) bankSelectorConfigVarsProvider.get();
    // Argument order matches the constructor; the three values have distinct types, so a
    // misordering would not compile.
    return new GetLinkedAccountUseCase(lightningSpeedRepository, bankLoginRepository, bankSelectorConfigVars);
  }
}
