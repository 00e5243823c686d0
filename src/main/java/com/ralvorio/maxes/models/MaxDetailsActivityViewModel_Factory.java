/*
 * Stores the data-source and home-repository providers that
 * MaxDetailsActivityViewModel_Factory_Impl reads when it builds a view model; this class creates
 * nothing itself.
 */
package com.ralvorio.maxes.models;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.maxes.data.MaxDetailsDataSource;

import dagger.internal.Provider;

public final class MaxDetailsActivityViewModel_Factory {
  public final Provider<MaxDetailsDataSource> dataSourceProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public MaxDetailsActivityViewModel_Factory(Provider<MaxDetailsDataSource> dataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }
}
