/*
 * Holds the four injected providers that SetPinViewModel_Factory_Impl reads each time it builds a
 * SetPinViewModel. It only stores them, so no provider is resolved until a view model is created.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.screens.pininput.CardPinInputTracker;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.card.repos.pcicard.PciCardRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;

import javax.inject.Provider;

public final class SetPinViewModel_Factory {
  /**
   * The fields are public and final so the implementation class can call get() on them directly;
   * they are set once in the constructor and never reassigned.
   */
  public final Provider<PciCardRepository> repoProvider;

  public final Provider<CardPinInputTracker> trackerProvider;

  public final Provider<CardSharedPrefs> cardSharedPrefsProvider;

  public final Provider<UserModelPrefs> userSharedPrefsProvider;

  public SetPinViewModel_Factory(Provider<PciCardRepository> repoProvider,
      Provider<CardPinInputTracker> trackerProvider,
      Provider<CardSharedPrefs> cardSharedPrefsProvider,
      Provider<UserModelPrefs> userSharedPrefsProvider) {
    this.repoProvider = repoProvider;
    this.trackerProvider = trackerProvider;
    this.cardSharedPrefsProvider = cardSharedPrefsProvider;
    this.userSharedPrefsProvider = userSharedPrefsProvider;
  }
}
