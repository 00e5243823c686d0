package com.ralvorio.savingsv2.savingsactivity;

import android.app.Application;

import com.ralvorio.kmp.savingsv2.domain.usecase.GetSavingsActivityUseCase;

/**
 * Combines the injected use case and application with the caller-supplied jarId.
 */
public final class SavingsActivityViewModel_Factory_Impl implements SavingsActivityViewModel.Factory {
  public final SavingsActivityViewModel_Factory factory;

  public SavingsActivityViewModel_Factory_Impl(SavingsActivityViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final SavingsActivityViewModel create(String jarId) {
    return new SavingsActivityViewModel(
        (GetSavingsActivityUseCase) factory.getSavingsActivityUseCaseProvider.get(),
        jarId,
        (Application) factory.appProvider.get());
  }
}
