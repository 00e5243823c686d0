/*
 * Dagger members injector for the rating fragment, built from four providers; injectMembers takes
 * the target instance as a plain Object.
 */
package com.ralvorio.ratings.compose;

import dagger.internal.Provider;

public final class AppRatingFragment_MembersInjector implements dagger.MembersInjector {
  public AppRatingFragment_MembersInjector(Provider textLazyProvider,
      Provider appRatingManagerProvider,
      Provider presenterProvider,
      Provider viewModelFactoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
