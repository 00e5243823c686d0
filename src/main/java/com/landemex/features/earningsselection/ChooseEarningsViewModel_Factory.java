/*
 * Dagger factory that creates a ChooseEarningsViewModel from one GpsEarningsRepository provider,
 * fetching the repository on each get() call rather than when the factory is built.
 */
package com.landemex.features.earningsselection;

import com.ralvorio.data.earnings.location.GpsEarningsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseEarningsViewModel_Factory implements Factory<ChooseEarningsViewModel> {
  public final Provider<GpsEarningsRepository> repositoryProvider;

  public ChooseEarningsViewModel_Factory(Provider<GpsEarningsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChooseEarningsViewModel get() {
    return new ChooseEarningsViewModel(repositoryProvider.get());
  }
}
