/*
 * Builds the PciCardRepository from four dependencies: the PCI card API, the general CardApi, the
 * user model prefs and the CardSharedPrefs. The factory stores their providers and, on get(),
 * resolves them in that order and hands them to CardDataModule's INSTANCE, whose result must be
 * non-null.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.card.repos.pcicard.PciCardRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.network.card.api.CardApi;
import com.ralvorio.network.pcicard.api.PCICardApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardDataModule_ProvidePciCardRepositoryFactory implements Factory<PciCardRepository> {
  /**
   * This provider is for PCICardApi, while apiProvider below is for the plain CardApi. Their types
   * differ, so the compiler rejects any call that passes them in swapped positions.
   */
  private final Provider<PCICardApi> pciApiProvider;

  private final Provider<CardApi> apiProvider;

  private final Provider<UserModelPrefs> userModelPrefsProvider;

  /**
   * Typed CardSharedPrefs, the same type that the card shared-prefs factory in this package
   * produces.
   */
  private final Provider<CardSharedPrefs> cardPrefsProvider;

  public CardDataModule_ProvidePciCardRepositoryFactory(Provider<PCICardApi> pciApiProvider,
      Provider<CardApi> apiProvider, Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<CardSharedPrefs> cardPrefsProvider) {
    this.pciApiProvider = pciApiProvider;
    this.apiProvider = apiProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.cardPrefsProvider = cardPrefsProvider;
  }

  @Override
  public PciCardRepository get() {
    return providePciCardRepository(pciApiProvider.get(), apiProvider.get(), userModelPrefsProvider.get(), cardPrefsProvider.get());
  }

  public static CardDataModule_ProvidePciCardRepositoryFactory create(
      Provider<PCICardApi> pciApiProvider, Provider<CardApi> apiProvider,
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<CardSharedPrefs> cardPrefsProvider) {
    return new CardDataModule_ProvidePciCardRepositoryFactory(pciApiProvider, apiProvider, userModelPrefsProvider, cardPrefsProvider);
  }

  public static PciCardRepository providePciCardRepository(PCICardApi pciApi, CardApi api,
      UserModelPrefs userModelPrefs, CardSharedPrefs cardPrefs) {
    PciCardRepository repository = CardDataModule.INSTANCE.providePciCardRepository(pciApi, api, userModelPrefs, cardPrefs);
    // A null repository stops here with Dagger's NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
