package com.ralvorio.ratings.compose;

import dagger.internal.d;

/**
 * Takes the fragment's four providers in this order: text, rating manager, presenter, view-model
 * factory.
 */
public final class AppRatingFragment_MembersInjector implements dagger.b {
  public AppRatingFragment_MembersInjector(d textLazyProvider,
      d appRatingManagerProvider,
      d presenterProvider,
      d viewModelFactoryProvider) {
  }
}
