/*
 * Holds the two providers, a JSON serializer and user model preferences, that
 * SetupProgressViewModel_Factory_Impl reads when it builds a SetupProgressViewModel. This factory
 * has no get() of its own, because the SavedStateHandle the view model also needs is passed to the
 * Impl's create instead.
 */
package com.landemex.models.viewmodel.home.setup;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class SetupProgressViewModel_Factory {
  public final Provider<JsonSerializer> jsonSerializerProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public SetupProgressViewModel_Factory(Provider<JsonSerializer> jsonSerializerProvider,
      Provider<UserModelPrefs> userModelPrefsProvider) {
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
  }

}
