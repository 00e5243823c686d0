package com.ralvorio.notificationcenter.intercepts;

import dagger.internal.d;

/**
 * Holds one source per dependency of ResolveIssuesInterceptsViewModel. The Impl reads each field
 * with get() on every create call, context included.
 */
public final class ResolveIssuesInterceptsViewModel_Factory {
  public final d getInterceptsUseCase;

  public final d ahInterceptManager;

  public final d trackingManager;

  public final d gpsEarningsRepository;

  public final d context;

  public ResolveIssuesInterceptsViewModel_Factory(d getInterceptsUseCase,
      d ahInterceptManager, d trackingManager,
      d gpsEarningsRepository, d context) {
    this.getInterceptsUseCase = getInterceptsUseCase;
    this.ahInterceptManager = ahInterceptManager;
    this.trackingManager = trackingManager;
    this.gpsEarningsRepository = gpsEarningsRepository;
    this.context = context;
  }
}
