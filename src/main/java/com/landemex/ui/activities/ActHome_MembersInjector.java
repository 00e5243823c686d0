/*
 * Declared as a Dagger MembersInjector for ActHome. Its constructor takes five raw Provider
 * arguments: swipe lock helper, product configuration retriever, navigation actions router, build
 * config vars and user model preferences.
 */
package com.landemex.ui.activities;

import dagger.internal.Provider;

/**
 *
 * A Member Injector for the {@link ActHome} class.
 *
 */

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class ActHome_MembersInjector implements dagger.MembersInjector {
  public ActHome_MembersInjector(Provider enabledSwipeLockHelperProvider,
      Provider productConfigurationRetrieverProvider,
      Provider navigationActionsRouterProvider,
      Provider buildConfigVarsProvider,
      Provider userModelPrefsProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
