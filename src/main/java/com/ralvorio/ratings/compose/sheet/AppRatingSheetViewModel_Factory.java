/*
 * Holds the repository and manager providers that the Impl factory reads on each create call; this
 * class builds no view model itself.
 */
package com.ralvorio.ratings.compose.sheet;

import dagger.internal.Provider;

public final class AppRatingSheetViewModel_Factory {
  public final Provider repositoryProvider;

  public final Provider managerProvider;

  public AppRatingSheetViewModel_Factory(Provider repositoryProvider,
      Provider managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }
}
