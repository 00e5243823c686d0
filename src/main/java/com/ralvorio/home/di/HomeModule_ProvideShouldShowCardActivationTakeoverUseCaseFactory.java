/*
 * Provides ShouldShowCardActivationTakeoverUseCase to Dagger from a RalvorioAccountApiDataSource,
 * a HomeRepository and CardUpgradeConfigVars. The providers are stored at construction. Each get()
 * resolves all three in that order, casts them and delegates to HomeModule.INSTANCE, then rejects
 * a null result. Nothing is cached, so every get() reaches the module method again.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.usecases.cardactivationtakeover.ShouldShowCardActivationTakeoverUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideShouldShowCardActivationTakeoverUseCaseFactory implements Factory {
  private final Provider ralvorioAccountApiDataSourceProvider;

  private final Provider homeRepositoryProvider;

  private final Provider cardUpgradeConfigVarsProvider;

  /**
   * Providers are bound by position. All three are raw, so a mismatch compiles and fails later as
   * a ClassCastException in get().
   */
  public HomeModule_ProvideShouldShowCardActivationTakeoverUseCaseFactory(
      Provider ralvorioAccountApiDataSourceProvider,
      Provider homeRepositoryProvider,
      Provider cardUpgradeConfigVarsProvider) {
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
  }

  public static HomeModule_ProvideShouldShowCardActivationTakeoverUseCaseFactory create(
      Provider ralvorioAccountApiDataSourceProvider,
      Provider homeRepositoryProvider,
      Provider cardUpgradeConfigVarsProvider) {
    return new HomeModule_ProvideShouldShowCardActivationTakeoverUseCaseFactory(ralvorioAccountApiDataSourceProvider, homeRepositoryProvider, cardUpgradeConfigVarsProvider);
  }

  /**
   * Static path for callers that hold resolved dependencies. It applies the same null check as
   * get().
   */
  public static ShouldShowCardActivationTakeoverUseCase provideShouldShowCardActivationTakeoverUseCase(
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource, HomeRepository homeRepository,
      CardUpgradeConfigVars cardUpgradeConfigVars) {
    ShouldShowCardActivationTakeoverUseCase shouldShowCardActivationTakeoverUseCase = HomeModule.INSTANCE.provideShouldShowCardActivationTakeoverUseCase(ralvorioAccountApiDataSource, homeRepository, cardUpgradeConfigVars);
    // A null from the module raises NullPointerException instead of entering the graph.
    Preconditions.checkNotNullFromProvides(shouldShowCardActivationTakeoverUseCase);
    return shouldShowCardActivationTakeoverUseCase;
  }

  @Override
  public ShouldShowCardActivationTakeoverUseCase get() {
    // Arguments are evaluated left to right, so the providers are invoked in field order.
    return provideShouldShowCardActivationTakeoverUseCase((RalvorioAccountApiDataSource) ralvorioAccountApiDataSourceProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (CardUpgradeConfigVars) cardUpgradeConfigVarsProvider.get());
  }
}
