/*
 * Supplies a HasFundsInTipJarsUseCase: each get call delegates to the settings module's INSTANCE,
 * and the factory needs no inputs and keeps no state.
 */
package com.ralvorio.settings.di;

import com.ralvorio.settings.closeaccount.usecase.HasFundsInTipJarsUseCase;

import dagger.internal.Factory;

public final class SettingsModule_ProvideHasFundsInTipJarsUseCaseFactory implements Factory<HasFundsInTipJarsUseCase> {
  @Override
  public HasFundsInTipJarsUseCase get() {
    return SettingsModule.INSTANCE.provideHasFundsInTipJarsUseCase();
  }
}
