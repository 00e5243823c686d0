/*
 * Holds the providers for card shared preferences and the card repository, so that
 * ActivationViewModel_Factory_Impl can pull from them each time it builds an ActivationViewModel.
 * The class creates nothing itself.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.data.card.repos.card.CardRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;

import dagger.internal.Provider;

public final class ActivationViewModel_Factory {
  public final Provider<CardSharedPrefs> cardSharedPrefsProvider;

  public final Provider<CardRepository> repoProvider;

  public ActivationViewModel_Factory(Provider<CardSharedPrefs> cardSharedPrefsProvider,
      Provider<CardRepository> repoProvider) {
    this.cardSharedPrefsProvider = cardSharedPrefsProvider;
    this.repoProvider = repoProvider;
  }
}
