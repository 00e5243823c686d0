/*
 * Creates an AutomaticSettingsViewModel from an AutomaticSettingsType and a TipJar chosen by the
 * caller. It completes the constructor with four dependencies pulled from the delegate factory's
 * providers on every call.
 */
package com.ralvorio.savings.automation.setup;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.earnings.repo.UserEmployerRepository;
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository;
import com.ralvorio.savings.block.DepositBlockUseCase;
import com.ralvorio.savings.models.TipJar;

public final class AutomaticSettingsViewModel_Factory_Impl implements AutomaticSettingsViewModel.Factory {
  public final AutomaticSettingsViewModel_Factory delegateFactory;

  public AutomaticSettingsViewModel_Factory_Impl(AutomaticSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AutomaticSettingsViewModel create(AutomaticSettingsType type, TipJar tipJar) {
    AutomaticSettingsViewModel_Factory factory = delegateFactory;
    DepositBlockUseCase depositBlockUseCase = (DepositBlockUseCase) factory.depositBlockUseCaseProvider.get();
    SavingsFunnelDataRepository funnelDataRepository = (SavingsFunnelDataRepository) factory.funnelDataRepositoryProvider.get();
    UserEmployerRepository userEmployerRepository = (UserEmployerRepository) factory.userEmployerRepositoryProvider.get();
    UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
    // The caller arguments lead, followed by the four dependencies in field order.
    return new AutomaticSettingsViewModel(type, tipJar, depositBlockUseCase, funnelDataRepository, userEmployerRepository, userModelPrefs);
  }
}
