/*
 * Produces the CardActivationTileRepository by handing shared-prefs storage, the activation tile
 * config vars and the card shared prefs to CardDataModule's INSTANCE. The providers are stored at
 * construction and resolved only in get(). The static create() and provide methods let generated
 * components either wrap providers or call the module directly with values they already hold, and
 * both routes end in the same null check.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.card.repos.activationtile.CardActivationTileConfigVars;
import com.ralvorio.data.card.repos.activationtile.CardActivationTileRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardDataModule_ProvideCardActivationTileRepositoryFactory implements Factory<CardActivationTileRepository> {
  private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  private final Provider<CardActivationTileConfigVars> configVarsProvider;

  private final Provider<CardSharedPrefs> cardSharedPrefsProvider;

  public CardDataModule_ProvideCardActivationTileRepositoryFactory(
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<CardActivationTileConfigVars> configVarsProvider,
      Provider<CardSharedPrefs> cardSharedPrefsProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
    this.cardSharedPrefsProvider = cardSharedPrefsProvider;
  }

  @Override
  public CardActivationTileRepository get() {
    // Resolves the three providers left to right on each call, so every get() may see different
    // dependency objects unless their bindings are scoped.
    return provideCardActivationTileRepository(sharedPrefsRepositoryProvider.get(), configVarsProvider.get(), cardSharedPrefsProvider.get());
  }

  public static CardDataModule_ProvideCardActivationTileRepositoryFactory create(
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<CardActivationTileConfigVars> configVarsProvider,
      Provider<CardSharedPrefs> cardSharedPrefsProvider) {
    return new CardDataModule_ProvideCardActivationTileRepositoryFactory(sharedPrefsRepositoryProvider, configVarsProvider, cardSharedPrefsProvider);
  }

  public static CardActivationTileRepository provideCardActivationTileRepository(
      SharedPrefsRepository sharedPrefsRepository, CardActivationTileConfigVars configVars,
      CardSharedPrefs cardSharedPrefs) {
    CardActivationTileRepository repository = CardDataModule.INSTANCE.provideCardActivationTileRepository(sharedPrefsRepository, configVars, cardSharedPrefs);
    // A null from the module method fails here with Dagger's NullPointerException instead of
    // reaching the injection site.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
