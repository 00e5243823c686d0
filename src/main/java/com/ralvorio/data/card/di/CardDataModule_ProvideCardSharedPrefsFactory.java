/*
 * Provides CardSharedPrefs, built by CardDataModule's INSTANCE on top of a SharedPrefsRepository.
 * The MutableCardSharedPrefs factory in this package takes the same dependency type, and whether
 * the two wrap one storage object depends on how SharedPrefsRepository is scoped.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardDataModule_ProvideCardSharedPrefsFactory implements Factory<CardSharedPrefs> {
  private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public CardDataModule_ProvideCardSharedPrefsFactory(
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public CardSharedPrefs get() {
    return provideCardSharedPrefs(sharedPrefsRepositoryProvider.get());
  }

  public static CardDataModule_ProvideCardSharedPrefsFactory create(
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    return new CardDataModule_ProvideCardSharedPrefsFactory(sharedPrefsRepositoryProvider);
  }

  public static CardSharedPrefs provideCardSharedPrefs(SharedPrefsRepository sharedPrefsRepository) {
    CardSharedPrefs cardSharedPrefs = CardDataModule.INSTANCE.provideCardSharedPrefs(sharedPrefsRepository);
    // Rejects a null from the module with Dagger's NullPointerException, so injection sites can
    // treat the value as non-null.
    Preconditions.checkNotNullFromProvides(cardSharedPrefs);
    return cardSharedPrefs;
  }
}
