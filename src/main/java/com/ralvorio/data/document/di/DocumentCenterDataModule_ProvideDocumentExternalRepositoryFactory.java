/*
 * Builds the service-document repository from a cached document-list source and an event tracker.
 * get() pulls both dependencies from their providers, casts them, and passes them to the static
 * method. That method asks the module's singleton INSTANCE for the repository and rejects a null
 * result. The component wraps this factory in DoubleCheck, so within that graph get() runs only
 * once.
 */
package com.ralvorio.data.document.di;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.document.repos.ServiceDocumentRepository;
import com.ralvorio.data.document.util.DocumentCenterDataEventTracker;
import com.ralvorio.network.servicedocumentexternal.model.DocumentList;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DocumentCenterDataModule_ProvideDocumentExternalRepositoryFactory implements Factory<ServiceDocumentRepository> {
  private final Provider cachedDataSourceProvider;

  private final Provider documentEventTrackerProvider;

  public DocumentCenterDataModule_ProvideDocumentExternalRepositoryFactory(
      Provider cachedDataSourceProvider,
      Provider documentEventTrackerProvider) {
    this.cachedDataSourceProvider = cachedDataSourceProvider;
    this.documentEventTrackerProvider = documentEventTrackerProvider;
  }

  @Override
  public ServiceDocumentRepository get() {
    // Both casts are unchecked because the providers are raw. Through erasure the first cast only
    // tests for FlowDataSource, so a source with other type arguments would pass here and fail
    // only when it is used.
    return provideDocumentExternalRepository((FlowDataSource<java.lang.Void, DocumentList>) cachedDataSourceProvider.get(), (DocumentCenterDataEventTracker) documentEventTrackerProvider.get());
  }

  public static DocumentCenterDataModule_ProvideDocumentExternalRepositoryFactory create(
      Provider cachedDataSourceProvider,
      Provider documentEventTrackerProvider) {
    return new DocumentCenterDataModule_ProvideDocumentExternalRepositoryFactory(cachedDataSourceProvider, documentEventTrackerProvider);
  }

  /**
   * The static method can be called without a factory instance. It throws NullPointerException if
   * the module returns null.
   */
  public static ServiceDocumentRepository provideDocumentExternalRepository(
      FlowDataSource<java.lang.Void, DocumentList> cachedDataSource,
      DocumentCenterDataEventTracker documentEventTracker) {
    ServiceDocumentRepository repository = DocumentCenterDataModule.INSTANCE.provideDocumentExternalRepository(cachedDataSource, documentEventTracker);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
