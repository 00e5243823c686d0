package com.ralvorio.ratings.compose.sheet;

import dagger.internal.d;

/**
 * Holds the providers that AppRatingSheetViewModel_Factory_Impl reads on each create.
 */
public final class AppRatingSheetViewModel_Factory {
  public final d repositoryProvider;

  public final d managerProvider;

  public AppRatingSheetViewModel_Factory(d repositoryProvider,
      d managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }
}
