/*
 * Supplies a LoginUseCaseLegacyImpl, which depends on a NativeApi, an AmsManager, a ClockProvider,
 * a DeviceInfoSource and a LegacyAuthDataSource. The five providers are kept in final fields. They
 * are resolved together on each get(), producing a new instance per call.
 */
package com.ralvorio.data.authentication.usecases.login;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.amsmanager.AmsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCaseLegacyImpl_Factory implements Factory<LoginUseCaseLegacyImpl> {
  public final Provider<NativeApi> apiProvider;

  public final Provider<AmsManager> amsManagerProvider;

  public final Provider<ClockProvider> clockProvider;

  public final Provider<DeviceInfoSource> deviceInfoSourceProvider;

  public final Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider;

  /**
   * The constructor performs no checks. A null provider is stored as is and fails with a
   * NullPointerException only when get() dereferences it.
   */
  public LoginUseCaseLegacyImpl_Factory(Provider<NativeApi> apiProvider,
      Provider<AmsManager> amsManagerProvider, Provider<ClockProvider> clockProvider,
      Provider<DeviceInfoSource> deviceInfoSourceProvider,
      Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.amsManagerProvider = amsManagerProvider;
    this.clockProvider = clockProvider;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
    this.legacyAuthDataSourceProvider = legacyAuthDataSourceProvider;
  }

  @Override
  public LoginUseCaseLegacyImpl get() {
    // Providers are resolved in argument order, from the API first to the legacy data source last.
    // An exception from any provider stops construction before the later providers are asked.
    return new LoginUseCaseLegacyImpl(apiProvider.get(), amsManagerProvider.get(), clockProvider.get(), deviceInfoSourceProvider.get(), legacyAuthDataSourceProvider.get());
  }
}
