/*
 * Supplies CardSharedPrefs to Dagger: get() pulls a SharedPrefsRepository from its provider and
 * hands it to NotificationCenterModule.provideCardSharedPrefs, then checks the result. No instance
 * is kept, so each get() resolves a repository and calls the module again.
 */
package com.ralvorio.notificationcenter.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class NotificationCenterModule_ProvideCardSharedPrefsFactory implements Factory<CardSharedPrefs> {
  private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public NotificationCenterModule_ProvideCardSharedPrefsFactory(
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    // Only the provider is stored; no repository is requested until get() runs.
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public CardSharedPrefs get() {
    return provideCardSharedPrefs(sharedPrefsRepositoryProvider.get());
  }

  public static NotificationCenterModule_ProvideCardSharedPrefsFactory create(
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    return new NotificationCenterModule_ProvideCardSharedPrefsFactory(sharedPrefsRepositoryProvider);
  }

  public static CardSharedPrefs provideCardSharedPrefs(
      SharedPrefsRepository sharedPrefsRepository) {
    CardSharedPrefs prefs = NotificationCenterModule.INSTANCE.provideCardSharedPrefs(sharedPrefsRepository);
    // Throws NullPointerException when the module method returns null, instead of passing null
    // into the graph.
    Preconditions.checkNotNullFromProvides(prefs);
    return prefs;
  }
}
