/*
 * Builds the settings employer repository from five dependencies: the native API, a JSON
 * serializer and three cached flow data sources holding employer status, instant earnings and work
 * email information. The constructor only stores the providers, and none is resolved until get.
 * Each get call resolves all five again, so whether calls share objects depends on how those
 * providers are scoped.
 */
package com.ralvorio.settings.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.nativeapi.model.InstantEarnings;
import com.ralvorio.network.nativeapi.model.StatusMessageResponse;
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers have to cast it to the
 * repository type.
 */
public final class SettingsModule_ProvideSettingsEmployerRepositoryFactory implements Factory {
  public final Provider<NativeApi> nativeApiProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public final Provider<CachedFlowDataSource<Void, StatusMessageResponse>> userEmployerCachedDataSourceProvider;

  public final Provider<CachedFlowDataSource<Void, InstantEarnings>> userInstantEarningsCachedDataSourceProvider;

  public final Provider<CachedFlowDataSource<Void, WorkEmailInformationMessage>> workEmailCachedFlowDataSourceProvider;

  public SettingsModule_ProvideSettingsEmployerRepositoryFactory(
      Provider<NativeApi> nativeApiProvider, Provider<JsonSerializer> serializerProvider,
      Provider<CachedFlowDataSource<Void, StatusMessageResponse>> userEmployerCachedDataSourceProvider,

      Provider<CachedFlowDataSource<Void, InstantEarnings>> userInstantEarningsCachedDataSourceProvider,

      Provider<CachedFlowDataSource<Void, WorkEmailInformationMessage>> workEmailCachedFlowDataSourceProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.serializerProvider = serializerProvider;
    this.userEmployerCachedDataSourceProvider = userEmployerCachedDataSourceProvider;
    this.userInstantEarningsCachedDataSourceProvider = userInstantEarningsCachedDataSourceProvider;
    this.workEmailCachedFlowDataSourceProvider = workEmailCachedFlowDataSourceProvider;
  }

  @Override
  public Object get() {
    // Arguments are passed in constructor order; checkNotNullFromProvides throws a
    // NullPointerException if the module method returns null, so a null repository never enters
    // the graph.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettingsEmployerRepository(nativeApiProvider.get(), serializerProvider.get(), userEmployerCachedDataSourceProvider.get(), userInstantEarningsCachedDataSourceProvider.get(), workEmailCachedFlowDataSourceProvider.get()));
  }
}
