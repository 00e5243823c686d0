/*
 * Creates a delete-location view model without caller arguments, taking all six of its
 * dependencies from the delegate factory's stored providers.
 */
package com.ralvorio.earnings.deletelocation;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.data.home.HomeDataSourceLocalCache;
import com.ralvorio.data.home.toast.HomeToastManager;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class DeleteLocationViewModel_Factory_Impl implements DeleteLocationViewModel.Factory {
  public final DeleteLocationViewModel_Factory delegateFactory;

  public DeleteLocationViewModel_Factory_Impl(
      DeleteLocationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final DeleteLocationViewModel create() {
    // Each provider is queried on every create and cast to the matching constructor parameter
    // type, in constructor order. Whether two view models share an instance depends on how each
    // provider is bound.
    return new DeleteLocationViewModel((HomeToastManager) delegateFactory.toastManagerProvider.get(), (TrackingManager) delegateFactory.trackingManagerProvider.get(), (GpsEarningsRepository) delegateFactory.gpsEarningsRepositoryProvider.get(), (AppEventRepository) delegateFactory.appEventRepositoryProvider.get(), (FlowDataSource) delegateFactory.flowDataSourceProvider.get(), (HomeDataSourceLocalCache) delegateFactory.localCacheProvider.get());
  }
}
