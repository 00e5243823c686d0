/*
 * Declared as a Dagger MembersInjector for ActLanding. Its constructor accepts eight raw Provider
 * arguments, among them location and build config vars, an app flavor checker, a splash delay use
 * case, an activity launcher and user model preferences.
 */
package com.landemex.ui.activities;

import dagger.internal.Provider;

/**
 *
 * A Member Injector for the {@link ActLanding} class.
 *
 */

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class ActLanding_MembersInjector implements dagger.MembersInjector {
  public ActLanding_MembersInjector(
      Provider previLocationConfigVarsProvider,
      Provider appFlavorCheckerProvider,
      Provider getSplashDelayInMillisUseCaseProvider,
      Provider activityLauncherProvider,
      Provider enabledSwipeLockHelperProvider,
      Provider productConfigurationRetrieverProvider,
      Provider buildConfigVarsProvider,
      Provider userModelPrefsProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
