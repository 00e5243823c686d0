/*
 * Supplies IsLsUpgradeEligibleUseCase through a Factory that takes no inputs. get() defers to the
 * static method, which asks HomeModule.INSTANCE for the use case and throws on null.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.IsLsUpgradeEligibleUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvideIsLsUpgradeEligibleUseCaseFactory implements Factory<IsLsUpgradeEligibleUseCase> {
  @Override
  public IsLsUpgradeEligibleUseCase get() {
    return provideIsLsUpgradeEligibleUseCase();
  }

  public static HomeModule_ProvideIsLsUpgradeEligibleUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsLsUpgradeEligibleUseCase provideIsLsUpgradeEligibleUseCase() {
    IsLsUpgradeEligibleUseCase useCase = HomeModule.INSTANCE.provideIsLsUpgradeEligibleUseCase();
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  /**
   * Lazy holder: INSTANCE is created once, on the first use of create(), and every create() call
   * returns that same factory.
   */
  public static final class InstanceHolder {
    static final HomeModule_ProvideIsLsUpgradeEligibleUseCaseFactory INSTANCE = new HomeModule_ProvideIsLsUpgradeEligibleUseCaseFactory();

    private InstanceHolder() {}
  }
}
