/*
 * Holds the two Dagger providers, one for the repository and one for the mapper, that
 * WorkEmailChangeViewModel_Factory_Impl reads each time it builds a view model.
 */
package com.ralvorio.earnings.workemailverification.ui;

public final class WorkEmailChangeViewModel_Factory {
  public final dagger.internal.Provider repositoryProvider;

  public final dagger.internal.Provider mapperProvider;

  public WorkEmailChangeViewModel_Factory(dagger.internal.Provider repositoryProvider,
      dagger.internal.Provider mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

}
