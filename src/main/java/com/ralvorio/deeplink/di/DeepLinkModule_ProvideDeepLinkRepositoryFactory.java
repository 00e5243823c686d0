/*
 * Supplies a DeepLinkRepository by pulling a data source, a deep-link factory and a logger from
 * three injected providers and passing them to DeepLinkModule.INSTANCE. The instance method get()
 * reads the providers on each call. The static provideDeepLinkRepository lets a caller that
 * already holds the three dependencies skip the providers. Both paths end in the same null check.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.DeepLinkDataSource;
import com.ralvorio.deeplink.DeepLinkFactory;
import com.ralvorio.deeplink.DeepLinkRepository;
import com.ralvorio.deeplink.util.DeepLinkLogger;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideDeepLinkRepositoryFactory implements Factory {
  private final Provider deepLinkDataSourceProvider;

  private final Provider deepLinkFactoryProvider;

  private final Provider deepLinkLoggerProvider;

  public DeepLinkModule_ProvideDeepLinkRepositoryFactory(Provider deepLinkDataSourceProvider,
      Provider deepLinkFactoryProvider, Provider deepLinkLoggerProvider) {
    this.deepLinkDataSourceProvider = deepLinkDataSourceProvider;
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
    this.deepLinkLoggerProvider = deepLinkLoggerProvider;
  }

  public static DeepLinkModule_ProvideDeepLinkRepositoryFactory create(
      Provider deepLinkDataSourceProvider, Provider deepLinkFactoryProvider,
      Provider deepLinkLoggerProvider) {
    return new DeepLinkModule_ProvideDeepLinkRepositoryFactory(deepLinkDataSourceProvider, deepLinkFactoryProvider, deepLinkLoggerProvider);
  }

  @Override
  public DeepLinkRepository get() {
    // Each call asks all three providers again, so whether the repository's inputs are shared
    // depends on how those providers are scoped. The casts rely on each provider being bound to
    // the matching type; a mismatch throws ClassCastException here.
    return provideDeepLinkRepository((DeepLinkDataSource) deepLinkDataSourceProvider.get(), (DeepLinkFactory) deepLinkFactoryProvider.get(), (DeepLinkLogger) deepLinkLoggerProvider.get());
  }

  public static DeepLinkRepository provideDeepLinkRepository(DeepLinkDataSource deepLinkDataSource,
      DeepLinkFactory deepLinkFactory, DeepLinkLogger deepLinkLogger) {
    DeepLinkRepository repository = DeepLinkModule.INSTANCE.provideDeepLinkRepository(deepLinkDataSource, deepLinkFactory, deepLinkLogger);
    // Throws a NullPointerException if the module method returned null, rather than passing null
    // on to whatever depends on the repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
