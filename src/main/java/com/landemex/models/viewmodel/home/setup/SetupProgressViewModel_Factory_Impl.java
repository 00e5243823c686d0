/*
 * Implements SetupProgressViewModel.Factory by joining a SavedStateHandle supplied by the caller
 * with a serializer and preferences taken from the providers of the wrapped
 * SetupProgressViewModel_Factory.
 */
package com.landemex.models.viewmodel.home.setup;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.JsonSerializer;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class SetupProgressViewModel_Factory_Impl implements SetupProgressViewModel.Factory {
  public final SetupProgressViewModel_Factory delegateFactory;

  public SetupProgressViewModel_Factory_Impl(SetupProgressViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Each create call asks both providers again, serializer first and then preferences, and passes
  // the given handle straight through without checking it, so a null handle reaches the view model
  // unchanged.
  @Override
  public SetupProgressViewModel create(SavedStateHandle extras) {
    SetupProgressViewModel_Factory factory = delegateFactory;
    JsonSerializer serializer = factory.jsonSerializerProvider.get();
    UserModelPrefs prefs = factory.userModelPrefsProvider.get();
    return new SetupProgressViewModel(extras, serializer, prefs);
  }
}
