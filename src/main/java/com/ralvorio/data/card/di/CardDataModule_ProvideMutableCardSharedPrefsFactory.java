/*
 * Provides MutableCardSharedPrefs through CardDataModule's INSTANCE by wrapping the injected
 * SharedPrefsRepository. Components that already hold the repository call the static provide
 * method, while get() is used when only a provider is available. Both paths end in the same null
 * check.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardDataModule_ProvideMutableCardSharedPrefsFactory implements Factory<MutableCardSharedPrefs> {
  private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public CardDataModule_ProvideMutableCardSharedPrefsFactory(
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public MutableCardSharedPrefs get() {
    // The SharedPrefsRepository is fetched from its provider on each call and is not cached in
    // this factory.
    return provideMutableCardSharedPrefs(sharedPrefsRepositoryProvider.get());
  }

  public static CardDataModule_ProvideMutableCardSharedPrefsFactory create(
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    return new CardDataModule_ProvideMutableCardSharedPrefsFactory(sharedPrefsRepositoryProvider);
  }

  public static MutableCardSharedPrefs provideMutableCardSharedPrefs(
      SharedPrefsRepository sharedPrefsRepository) {
    MutableCardSharedPrefs cardSharedPrefs = CardDataModule.INSTANCE.provideMutableCardSharedPrefs(sharedPrefsRepository);
    Preconditions.checkNotNullFromProvides(cardSharedPrefs);
    return cardSharedPrefs;
  }
}
