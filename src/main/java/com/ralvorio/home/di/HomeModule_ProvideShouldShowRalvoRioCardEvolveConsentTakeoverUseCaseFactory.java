/*
 * Provides ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase to Dagger from a CardCardDataSource
 * and CardUpgradeConfigVars. get() resolves both stored providers, casts them and hands them to
 * HomeModule.INSTANCE, and the result must be non-null. Each get() repeats the lookups and the
 * module call, and nothing is kept between calls.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.home.usecases.earnincardevolveconsenttakeover.ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseFactory implements Factory {
  private final Provider cardCardDataSourceProvider;

  private final Provider cardUpgradeConfigVarsProvider;

  /**
   * The two raw providers are matched by position. Swapping them compiles but fails with
   * ClassCastException in get().
   */
  public HomeModule_ProvideShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseFactory(
      Provider cardCardDataSourceProvider,
      Provider cardUpgradeConfigVarsProvider) {
    this.cardCardDataSourceProvider = cardCardDataSourceProvider;
    this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
  }

  public static HomeModule_ProvideShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseFactory create(
      Provider cardCardDataSourceProvider,
      Provider cardUpgradeConfigVarsProvider) {
    return new HomeModule_ProvideShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseFactory(cardCardDataSourceProvider, cardUpgradeConfigVarsProvider);
  }

  /**
   * Static variant for callers with resolved dependencies. Throws NullPointerException when the
   * module returns null.
   */
  public static ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase provideShouldShowRalvoRioCardEvolveConsentTakeoverUseCase(
      CardCardDataSource cardCardDataSource, CardUpgradeConfigVars cardUpgradeConfigVars) {
    ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase shouldShowRalvoRioCardEvolveConsentTakeoverUseCase = HomeModule.INSTANCE.provideShouldShowRalvoRioCardEvolveConsentTakeoverUseCase(cardCardDataSource, cardUpgradeConfigVars);
    Preconditions.checkNotNullFromProvides(shouldShowRalvoRioCardEvolveConsentTakeoverUseCase);
    return shouldShowRalvoRioCardEvolveConsentTakeoverUseCase;
  }

  @Override
  public ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase get() {
    // The data source provider is invoked before the config provider on each call.
    return provideShouldShowRalvoRioCardEvolveConsentTakeoverUseCase((CardCardDataSource) cardCardDataSourceProvider.get(), (CardUpgradeConfigVars) cardUpgradeConfigVarsProvider.get());
  }
}
