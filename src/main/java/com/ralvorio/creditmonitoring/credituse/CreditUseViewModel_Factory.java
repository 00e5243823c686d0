/*
 * Dagger factory that creates a new CreditUseViewModel on each get() call. It asks the repository
 * provider and then the analytics provider for their instances at that moment, and passes them to
 * the constructor in that order.
 */
package com.ralvorio.creditmonitoring.credituse;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.creditmonitoring.credituse.data.CreditUseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditUseViewModel_Factory implements Factory<CreditUseViewModel> {
  private final Provider<CreditUseRepository> repositoryProvider;

  private final Provider<CreditMonitoringAnalytics> analyticsProvider;

  public CreditUseViewModel_Factory(Provider<CreditUseRepository> repositoryProvider,
      Provider<CreditMonitoringAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreditUseViewModel get() {
    return new CreditUseViewModel(repositoryProvider.get(), analyticsProvider.get());
  }
}
