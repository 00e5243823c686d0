/*
 * Dagger factory for IsLsUpgradeEligibleUseCase, which the module builds with no arguments. The
 * factory therefore holds no providers, and get() only routes through the static method to the
 * module.
 */
package com.ralvorio.accountactivity.di;

import com.ralvorio.accountactivity.usecase.IsLsUpgradeEligibleUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AccountActivityModule_ProvideIsLsUpgradeEligibleUseCaseFactory implements Factory {
  private final AccountActivityModule module;

  public AccountActivityModule_ProvideIsLsUpgradeEligibleUseCaseFactory(
      AccountActivityModule module) {
    this.module = module;
  }

  @Override
  public IsLsUpgradeEligibleUseCase get() {
    return provideIsLsUpgradeEligibleUseCase(module);
  }

  public static AccountActivityModule_ProvideIsLsUpgradeEligibleUseCaseFactory create(
      AccountActivityModule module) {
    return new AccountActivityModule_ProvideIsLsUpgradeEligibleUseCaseFactory(module);
  }

  public static IsLsUpgradeEligibleUseCase provideIsLsUpgradeEligibleUseCase(
      AccountActivityModule instance) {
    IsLsUpgradeEligibleUseCase useCase = instance.provideIsLsUpgradeEligibleUseCase();
    // Throws NullPointerException here if the module returns null, so callers get a use case or an
    // exception.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
