/*
 * Builds the Savings V2 LevelUpCardProvider for Dagger. get() resolves a SavingsJarRepo,
 * SavingsV2ConfigVars and SavingsV2NavigationUseCase from the stored providers, in that order, and
 * passes them to HomeModule.INSTANCE. The module's result is null-checked before it is returned,
 * and no instance is cached between calls.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideSavingsV2CardProviderFactory implements Factory {
  private final Provider savingsJarRepoProvider;

  private final Provider savingsV2ConfigVarsProvider;

  private final Provider savingsV2NavigationUseCaseProvider;

  /**
   * The three providers are matched by position to the module method's parameters. Because they
   * are raw, a swap compiles and fails only as a ClassCastException in get().
   */
  public HomeModule_ProvideSavingsV2CardProviderFactory(
      Provider savingsJarRepoProvider,
      Provider savingsV2ConfigVarsProvider,
      Provider savingsV2NavigationUseCaseProvider) {
    this.savingsJarRepoProvider = savingsJarRepoProvider;
    this.savingsV2ConfigVarsProvider = savingsV2ConfigVarsProvider;
    this.savingsV2NavigationUseCaseProvider = savingsV2NavigationUseCaseProvider;
  }

  public static HomeModule_ProvideSavingsV2CardProviderFactory create(
      Provider savingsJarRepoProvider,
      Provider savingsV2ConfigVarsProvider,
      Provider savingsV2NavigationUseCaseProvider) {
    return new HomeModule_ProvideSavingsV2CardProviderFactory(savingsJarRepoProvider, savingsV2ConfigVarsProvider, savingsV2NavigationUseCaseProvider);
  }

  /**
   * Static path for a component that already holds resolved dependencies. Throws
   * NullPointerException if the module returns null.
   */
  public static LevelUpCardProvider<?> provideSavingsV2CardProvider(SavingsJarRepo savingsJarRepo,
      SavingsV2ConfigVars savingsV2ConfigVars,
      SavingsV2NavigationUseCase savingsV2NavigationUseCase) {
    LevelUpCardProvider<?> levelUpCardProvider = HomeModule.INSTANCE.provideSavingsV2CardProvider(savingsJarRepo, savingsV2ConfigVars, savingsV2NavigationUseCase);
    Preconditions.checkNotNullFromProvides(levelUpCardProvider);
    return levelUpCardProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Each get() resolves all three providers again, so it returns whatever the module builds from
    // fresh lookups.
    return provideSavingsV2CardProvider((SavingsJarRepo) savingsJarRepoProvider.get(), (SavingsV2ConfigVars) savingsV2ConfigVarsProvider.get(), (SavingsV2NavigationUseCase) savingsV2NavigationUseCaseProvider.get());
  }
}
