/*
 * Holds the five providers that the matching Impl reads to build a
 * ResolveIssuesInterceptsViewModel; nothing is resolved here, and the per-instance intercept and
 * saved state come from the caller rather than from these fields.
 */
package com.ralvorio.notificationcenter.intercepts;

import dagger.internal.Provider;

public final class ResolveIssuesInterceptsViewModel_Factory {
  public final Provider getInterceptsUseCase;

  public final Provider ahInterceptManager;

  public final Provider trackingManager;

  public final Provider gpsEarningsRepository;

  /**
   * Even the Context comes from a provider, so which context the view model gets depends on that
   * binding.
   */
  public final Provider context;

  public ResolveIssuesInterceptsViewModel_Factory(Provider getInterceptsUseCase,
      Provider ahInterceptManager, Provider trackingManager,
      Provider gpsEarningsRepository, Provider context) {
    this.getInterceptsUseCase = getInterceptsUseCase;
    this.ahInterceptManager = ahInterceptManager;
    this.trackingManager = trackingManager;
    this.gpsEarningsRepository = gpsEarningsRepository;
    this.context = context;
  }
}
