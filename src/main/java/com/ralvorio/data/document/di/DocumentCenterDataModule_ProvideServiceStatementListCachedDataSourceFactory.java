/*
 * Builds the cached source for statement metadata, which takes
 * ServiceStatementListCachedDataSource.InputParams and yields StatementMetadataResponse, from a
 * FinancialActivityApi. get() fetches the API from its provider and delegates to the module's
 * singleton INSTANCE, rejecting a null result. In the component this factory is memoized, and its
 * only consumer is the statement repository factory.
 */
package com.ralvorio.data.document.di;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.document.repos.datasource.ServiceStatementListCachedDataSource;
import com.ralvorio.network.financialactivity.api.FinancialActivityApi;
import com.ralvorio.network.financialactivity.model.StatementMetadataResponse;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DocumentCenterDataModule_ProvideServiceStatementListCachedDataSourceFactory implements Factory<FlowDataSource<ServiceStatementListCachedDataSource.InputParams, StatementMetadataResponse>> {
  private final Provider apiProvider;

  public DocumentCenterDataModule_ProvideServiceStatementListCachedDataSourceFactory(
      Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FlowDataSource<ServiceStatementListCachedDataSource.InputParams, StatementMetadataResponse> get() {
    // The API provider is called on every get(). Because the component wraps this factory in
    // DoubleCheck, that happens once per component.
    return provideServiceStatementListCachedDataSource((FinancialActivityApi) apiProvider.get());
  }

  public static DocumentCenterDataModule_ProvideServiceStatementListCachedDataSourceFactory create(
      Provider apiProvider) {
    return new DocumentCenterDataModule_ProvideServiceStatementListCachedDataSourceFactory(apiProvider);
  }

  /**
   * Throws NullPointerException if the module hands back a null source, so the statement
   * repository never receives one.
   */
  public static FlowDataSource<ServiceStatementListCachedDataSource.InputParams, StatementMetadataResponse> provideServiceStatementListCachedDataSource(
      FinancialActivityApi api) {
    FlowDataSource<ServiceStatementListCachedDataSource.InputParams, StatementMetadataResponse> source = DocumentCenterDataModule.INSTANCE.provideServiceStatementListCachedDataSource(api);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
