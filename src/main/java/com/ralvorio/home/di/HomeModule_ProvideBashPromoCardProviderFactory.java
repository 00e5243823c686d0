/*
 * Supplies a LevelUpCardProvider<?> for the Bash promo card from six dependencies, including a
 * CoroutineDispatcher and a BashPromoUseCase. The factory keeps the six Providers and resolves
 * them only inside get(). It then calls the static provideBashPromoCardProvider, which delegates
 * to HomeModule.INSTANCE and rejects a null result. The BashPromoUseCase this factory consumes is
 * the same type that HomeModule_ProvideBashPromoUseCaseFactory produces.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.GetBashEnrollmentStatusUseCase;
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.bashpromo.BashPromoUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeModule_ProvideBashPromoCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  /**
   * Holds the BashPromoUseCase source. Each get() takes a value from it, so the card provider
   * receives whatever instance that binding yields at that moment.
   */
  private final Provider<BashPromoUseCase> bashPromoUseCaseProvider;

  /**
   * This factory does not pick a dispatcher. It passes on whichever CoroutineDispatcher the graph
   * binds, and that dispatcher decides where the module's coroutine work runs.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<GetBashEnrollmentStatusUseCase> getBashEnrollmentStatusUseCaseProvider;

  private final Provider<BashConfigVars> bashConfigVarsProvider;

  private final Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider;

  public HomeModule_ProvideBashPromoCardProviderFactory(
      Provider<BashPromoUseCase> bashPromoUseCaseProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetBashEnrollmentStatusUseCase> getBashEnrollmentStatusUseCaseProvider,
      Provider<BashConfigVars> bashConfigVarsProvider,
      Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider) {
    // Only stores the references, so neither the use case nor the dispatcher is resolved when the
    // factory is built.
    this.bashPromoUseCaseProvider = bashPromoUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.getBashEnrollmentStatusUseCaseProvider = getBashEnrollmentStatusUseCaseProvider;
    this.bashConfigVarsProvider = bashConfigVarsProvider;
    this.isBlockedByProductUseCaseProvider = isBlockedByProductUseCaseProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Resolves all six Providers once per call, in declared order, and passes the values on
    // without keeping them.
    return provideBashPromoCardProvider(bashPromoUseCaseProvider.get(), dispatcherProvider.get(), homeRepositoryProvider.get(), getBashEnrollmentStatusUseCaseProvider.get(), bashConfigVarsProvider.get(), isBlockedByProductUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the six Providers in the same order.
   */
  public static HomeModule_ProvideBashPromoCardProviderFactory create(
      Provider<BashPromoUseCase> bashPromoUseCaseProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetBashEnrollmentStatusUseCase> getBashEnrollmentStatusUseCaseProvider,
      Provider<BashConfigVars> bashConfigVarsProvider,
      Provider<IsBlockedByProductUseCase> isBlockedByProductUseCaseProvider) {
    return new HomeModule_ProvideBashPromoCardProviderFactory(bashPromoUseCaseProvider, dispatcherProvider, homeRepositoryProvider, getBashEnrollmentStatusUseCaseProvider, bashConfigVarsProvider, isBlockedByProductUseCaseProvider);
  }

  public static LevelUpCardProvider<?> provideBashPromoCardProvider(
      BashPromoUseCase bashPromoUseCase, CoroutineDispatcher dispatcher, HomeRepository homeRepository,
      GetBashEnrollmentStatusUseCase getBashEnrollmentStatusUseCase,
      BashConfigVars bashConfigVars, IsBlockedByProductUseCase isBlockedByProductUseCase) {
    // The module combines the use case, dispatcher, repository, enrollment status, configuration
    // and product-blocking check into the card provider. This method only forwards the values.
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideBashPromoCardProvider(bashPromoUseCase, dispatcher, homeRepository, getBashEnrollmentStatusUseCase, bashConfigVars, isBlockedByProductUseCase);
    // Throws NullPointerException when the module returns null, so no null card provider reaches
    // the caller.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
