/*
 * Holds the three injected providers that SettingsViewModel_Factory_Impl reads to build each
 * SettingsViewModel. It only stores them, leaving each provider unresolved until creation time.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.models.CardDataModel;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;

import javax.inject.Provider;

public final class SettingsViewModel_Factory {
  public final Provider<SettingsRepository> settingsRepoProvider;

  public final Provider<CardDataModel> cardDataModelProvider;

  public final Provider<CardSharedPrefs> cardSharedPrefsProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> settingsRepoProvider,
      Provider<CardDataModel> cardDataModelProvider,
      Provider<CardSharedPrefs> cardSharedPrefsProvider) {
    this.settingsRepoProvider = settingsRepoProvider;
    this.cardDataModelProvider = cardDataModelProvider;
    this.cardSharedPrefsProvider = cardSharedPrefsProvider;
  }
}
