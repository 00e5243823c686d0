/*
 * Builds a BankConnectionRepositoryImpl on demand from four providers: the native API, the bank
 * external API, the flow data source and the logger. The constructor only stores the providers.
 * Their values are fetched when get() runs, not when the factory is built.
 */
package com.ralvorio.data.bankconnection.repos;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.network.bankexternal.api.BankExternalApi;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankConnectionRepositoryImpl_Factory implements Factory<BankConnectionRepositoryImpl> {
  public final Provider<NativeApi> nativeApiProvider;

  public final Provider<BankExternalApi> bankExternalApiProvider;

  public final Provider<FlowDataSource> flowDataSourceProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public BankConnectionRepositoryImpl_Factory(Provider<NativeApi> nativeApiProvider,
      Provider<BankExternalApi> bankExternalApiProvider,
      Provider<FlowDataSource> flowDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.bankExternalApiProvider = bankExternalApiProvider;
    this.flowDataSourceProvider = flowDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public BankConnectionRepositoryImpl get() {
    // Each call constructs a new repository and calls get() on all four providers again. Whether
    // those dependencies are shared between repositories depends on the providers passed in.
    return new BankConnectionRepositoryImpl(nativeApiProvider.get(), bankExternalApiProvider.get(), flowDataSourceProvider.get(), loggerManagerProvider.get());
  }
}
