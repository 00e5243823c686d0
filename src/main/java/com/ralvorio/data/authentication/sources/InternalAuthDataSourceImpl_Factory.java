/*
 * Creates InternalAuthDataSourceImpl instances from four providers: encrypted storage, shared
 * preferences, a clock and the logger manager. Each get() resolves all four in that order and
 * passes them to a new data source, and the factory keeps only the providers.
 */
package com.ralvorio.data.authentication.sources;

import com.ralvorio.core.data.security.EncryptedStorage;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InternalAuthDataSourceImpl_Factory implements Factory<InternalAuthDataSourceImpl> {
  public final Provider<EncryptedStorage> storageProvider;

  public final Provider<SharedPrefsRepository> sharedPrefsProvider;

  /**
   * The clock arrives through a provider like the other dependencies, so each data source gets
   * whichever ClockProvider is bound when get() runs.
   */
  public final Provider<ClockProvider> clockProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public InternalAuthDataSourceImpl_Factory(Provider<EncryptedStorage> storageProvider,
      Provider<SharedPrefsRepository> sharedPrefsProvider, Provider<ClockProvider> clockProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.storageProvider = storageProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.clockProvider = clockProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public InternalAuthDataSourceImpl get() {
    return new InternalAuthDataSourceImpl(storageProvider.get(), sharedPrefsProvider.get(), clockProvider.get(), loggerManagerProvider.get());
  }
}
