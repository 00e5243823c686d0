/*
 * Builds a ServiceStatementRepositoryImpl on each get() call, pulling a FlowDataSource and then a
 * DocumentCenterDataEventTracker from the two providers. Nothing is cached here, so every get()
 * asks both providers again and returns a new repository.
 */
package com.ralvorio.data.document.repos;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.document.util.DocumentCenterDataEventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceStatementRepositoryImpl_Factory implements Factory {
  public final Provider sourceProvider;

  public final Provider trackerProvider;

  public ServiceStatementRepositoryImpl_Factory(Provider sourceProvider,
      Provider trackerProvider) {
    this.sourceProvider = sourceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    FlowDataSource source = (FlowDataSource) sourceProvider.get();
    DocumentCenterDataEventTracker tracker = (DocumentCenterDataEventTracker) trackerProvider.get();
    return new ServiceStatementRepositoryImpl(source, tracker);
  }
}
