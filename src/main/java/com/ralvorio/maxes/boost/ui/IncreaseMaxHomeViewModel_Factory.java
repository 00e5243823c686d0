/*
 * Holds the two providers that the assisted view model factory reads when it builds an
 * IncreaseMaxHomeViewModel; the fields are public so that implementation can reach them directly.
 */
package com.ralvorio.maxes.boost.ui;

import com.ralvorio.maxes.boost.data.IncreaseMaxRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import javax.inject.Provider;

public final class IncreaseMaxHomeViewModel_Factory {
  public final Provider<IncreaseMaxRepository> repositoryProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public IncreaseMaxHomeViewModel_Factory(Provider<IncreaseMaxRepository> repositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
