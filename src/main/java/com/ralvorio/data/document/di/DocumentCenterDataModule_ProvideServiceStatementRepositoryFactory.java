/*
 * Builds the statement repository from the statement-metadata cached source and the event tracker,
 * in the same way as the document repository factory. get() reads both providers, casts their
 * results, and delegates to the module's singleton INSTANCE, rejecting a null result. In the
 * component, the tracker provider passed here is the same memoized one given to the document
 * repository factory, so both repositories share one tracker.
 */
package com.ralvorio.data.document.di;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.document.repos.ServiceStatementRepository;
import com.ralvorio.data.document.repos.datasource.ServiceStatementListCachedDataSource;
import com.ralvorio.data.document.util.DocumentCenterDataEventTracker;
import com.ralvorio.network.financialactivity.model.StatementMetadataResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DocumentCenterDataModule_ProvideServiceStatementRepositoryFactory implements Factory<ServiceStatementRepository> {
  private final Provider cachedDataSourceProvider;

  private final Provider documentCenterDataEventTrackerProvider;

  public DocumentCenterDataModule_ProvideServiceStatementRepositoryFactory(
      Provider cachedDataSourceProvider,
      Provider documentCenterDataEventTrackerProvider) {
    this.cachedDataSourceProvider = cachedDataSourceProvider;
    this.documentCenterDataEventTrackerProvider = documentCenterDataEventTrackerProvider;
  }

  @Override
  public ServiceStatementRepository get() {
    // Because of erasure the first cast only checks for FlowDataSource. If the Void-keyed document
    // source were wired in by mistake, it would pass this cast and fail only when the repository
    // calls it with InputParams.
    return provideServiceStatementRepository((FlowDataSource<ServiceStatementListCachedDataSource.InputParams, StatementMetadataResponse>) cachedDataSourceProvider.get(), (DocumentCenterDataEventTracker) documentCenterDataEventTrackerProvider.get());
  }

  public static DocumentCenterDataModule_ProvideServiceStatementRepositoryFactory create(
      Provider cachedDataSourceProvider,
      Provider documentCenterDataEventTrackerProvider) {
    return new DocumentCenterDataModule_ProvideServiceStatementRepositoryFactory(cachedDataSourceProvider, documentCenterDataEventTrackerProvider);
  }

  /**
   * Throws NullPointerException if the module returns a null repository, so callers of the
   * component getter never receive null.
   */
  public static ServiceStatementRepository provideServiceStatementRepository(
      FlowDataSource<ServiceStatementListCachedDataSource.InputParams, StatementMetadataResponse> cachedDataSource,
      DocumentCenterDataEventTracker documentCenterDataEventTracker) {
    ServiceStatementRepository repository = DocumentCenterDataModule.INSTANCE.provideServiceStatementRepository(cachedDataSource, documentCenterDataEventTracker);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
