/*
 * Builds the card activation tile LevelUpCardProvider from six dependencies: the account API data
 * source, the home repository, the card data source, card shared preferences, the activation tile
 * repository and the activation resume-step use case. The factory holds them as untyped Providers
 * in that order. get() resolves each one, casts it to its expected type and passes them
 * positionally to the static provide method, which delegates to HomeModule.INSTANCE. A null result
 * from the module throws through Preconditions, so no null card provider escapes.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.repos.activationtile.CardActivationTileRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideRalvoRioCardActivationTileProviderFactory implements Factory {
  private final Provider ralvorioAccountApiDataSourceProvider;

  private final Provider homeRepositoryProvider;

  /**
   * Must yield a CardCardDataSource, which is the type get() casts to.
   */
  private final Provider cardDataSourceProvider;

  private final Provider cardSharedPrefsProvider;

  private final Provider cardActivationTileRepositoryProvider;

  private final Provider getRalvoRioCardActivationResumeStepUseCaseProvider;

  /**
   * All six parameters share one raw type, so the compiler cannot catch a swapped pair. It shows
   * up only when get() casts, for example when a CardSharedPrefs arrives where a
   * CardCardDataSource is expected.
   */
  public HomeModule_ProvideRalvoRioCardActivationTileProviderFactory(
      Provider ralvorioAccountApiDataSourceProvider, Provider homeRepositoryProvider,
      Provider cardDataSourceProvider, Provider cardSharedPrefsProvider,
      Provider cardActivationTileRepositoryProvider,
      Provider getRalvoRioCardActivationResumeStepUseCaseProvider) {
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.cardDataSourceProvider = cardDataSourceProvider;
    this.cardSharedPrefsProvider = cardSharedPrefsProvider;
    this.cardActivationTileRepositoryProvider = cardActivationTileRepositoryProvider;
    this.getRalvoRioCardActivationResumeStepUseCaseProvider = getRalvoRioCardActivationResumeStepUseCaseProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Resolution follows the parameter order and is repeated on every call; this factory caches
    // neither the dependencies nor the returned provider.
    return provideRalvoRioCardActivationTileProvider((RalvorioAccountApiDataSource) ralvorioAccountApiDataSourceProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (CardCardDataSource) cardDataSourceProvider.get(), (CardSharedPrefs) cardSharedPrefsProvider.get(), (CardActivationTileRepository) cardActivationTileRepositoryProvider.get(), (GetRalvoRioCardActivationResumeStepUseCase) getRalvoRioCardActivationResumeStepUseCaseProvider.get());
  }

  public static HomeModule_ProvideRalvoRioCardActivationTileProviderFactory create(
      Provider ralvorioAccountApiDataSourceProvider, Provider homeRepositoryProvider,
      Provider cardDataSourceProvider, Provider cardSharedPrefsProvider,
      Provider cardActivationTileRepositoryProvider,
      Provider getRalvoRioCardActivationResumeStepUseCaseProvider) {
    return new HomeModule_ProvideRalvoRioCardActivationTileProviderFactory(ralvorioAccountApiDataSourceProvider, homeRepositoryProvider, cardDataSourceProvider, cardSharedPrefsProvider, cardActivationTileRepositoryProvider, getRalvoRioCardActivationResumeStepUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies; it adds only the null check
   * around the module call.
   */
  public static LevelUpCardProvider<?> provideRalvoRioCardActivationTileProvider(
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource, HomeRepository homeRepository,
      CardCardDataSource cardDataSource, CardSharedPrefs cardSharedPrefs,
      CardActivationTileRepository cardActivationTileRepository,
      GetRalvoRioCardActivationResumeStepUseCase getRalvoRioCardActivationResumeStepUseCase) {
    LevelUpCardProvider provider = HomeModule.INSTANCE.provideRalvoRioCardActivationTileProvider(ralvorioAccountApiDataSource, homeRepository, cardDataSource, cardSharedPrefs, cardActivationTileRepository, getRalvoRioCardActivationResumeStepUseCase);
    // Turns a null from the module into an exception instead of returning it.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
