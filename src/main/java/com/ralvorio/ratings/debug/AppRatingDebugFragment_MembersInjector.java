/*
 * Dagger members injector for the debug fragment, built from a debug-config provider and a
 * shared-prefs provider.
 */
package com.ralvorio.ratings.debug;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppRatingDebugFragment_MembersInjector implements MembersInjector {
  public AppRatingDebugFragment_MembersInjector(Provider debugConfigProvider,
      Provider sharedPrefsProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
