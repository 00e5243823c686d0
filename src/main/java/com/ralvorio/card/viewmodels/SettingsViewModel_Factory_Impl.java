/*
 * Builds SettingsViewModel instances for SettingsViewModel.Factory. create forwards its
 * SavedStateHandle and String, in that order, as varargs to route. route selects a branch from the
 * keyed remainder of the id, fetches a repository, a model and prefs from the delegate's
 * providers, and calls the constructor with the caller's two values first. dispatch reaches the
 * same routing with any id, and ids whose remainder matches no case return null.
 */
package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.card.models.CardDataModel;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;

import config.DispatchKeys;

public final class SettingsViewModel_Factory_Impl implements SettingsViewModel.Factory {
  public final SettingsViewModel_Factory delegateFactory;

  public SettingsViewModel_Factory_Impl(SettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Routes calls by id; the modulus is derived from a runtime key.
  private Object route(int i, Object... os) {
    switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1038:
        {
          SavedStateHandle handle = (SavedStateHandle) os[0];
          // The second vararg becomes the String argument; a null element casts without error and
          // reaches the constructor as null.
          String s = (String) os[1];
          SettingsViewModel_Factory delegateFactory = this.delegateFactory;
          SettingsRepository repository = delegateFactory.settingsRepoProvider.get();
          CardDataModel model = delegateFactory.cardDataModelProvider.get();
          CardSharedPrefs prefs = delegateFactory.cardSharedPrefsProvider.get();
          return new SettingsViewModel(handle, s, repository, model, prefs);
        }
      default:
        return null;
    }
  }

  @Override
  public SettingsViewModel create(SavedStateHandle params, String s) {
    // The id passed here differs from the case label, so which branch runs depends on its
    // remainder under the runtime-keyed divisor.
    return (SettingsViewModel) route(457315, params, s);
  }

  public Object dispatch(int i, Object... os) {
    return route(i, os);
  }
}
