/*
 * Builds the cached source for service-document lists, which is keyed by Void and so takes no
 * input, from a ServiceDocumentExternalApi. get() fetches the API and delegates to the module's
 * singleton INSTANCE, which must not return null. The component memoizes this factory, so there is
 * one source per component and the unmemoized API provider behind it is called only once.
 */
package com.ralvorio.data.document.di;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.network.servicedocumentexternal.api.ServiceDocumentExternalApi;
import com.ralvorio.network.servicedocumentexternal.model.DocumentList;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DocumentCenterDataModule_ProvideServiceDocumentsCachedDataSourceFactory implements Factory<FlowDataSource<java.lang.Void, DocumentList>> {
  private final Provider apiProvider;

  public DocumentCenterDataModule_ProvideServiceDocumentsCachedDataSourceFactory(
      Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FlowDataSource<java.lang.Void, DocumentList> get() {
    return provideServiceDocumentsCachedDataSource((ServiceDocumentExternalApi) apiProvider.get());
  }

  public static DocumentCenterDataModule_ProvideServiceDocumentsCachedDataSourceFactory create(
      Provider apiProvider) {
    return new DocumentCenterDataModule_ProvideServiceDocumentsCachedDataSourceFactory(apiProvider);
  }

  /**
   * The module must return a non-null source; a null one causes a NullPointerException here.
   */
  public static FlowDataSource<java.lang.Void, DocumentList> provideServiceDocumentsCachedDataSource(
      ServiceDocumentExternalApi api) {
    FlowDataSource<java.lang.Void, DocumentList> source = DocumentCenterDataModule.INSTANCE.provideServiceDocumentsCachedDataSource(api);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
