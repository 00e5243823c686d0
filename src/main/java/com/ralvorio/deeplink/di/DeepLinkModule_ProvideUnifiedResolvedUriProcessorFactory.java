/*
 * Builds the UnifiedResolvedUriProcessor from a DeepLinkDataSource, a DeepLinkFactory and a
 * UnifiedMaxBoostProcessor. get() asks each of the three providers for its value and passes them
 * to the static provideUnifiedResolvedUriProcessor, which delegates to DeepLinkModule.INSTANCE and
 * refuses a null result. It shares the data source and factory types with the repository factory.
 * It also takes the max-boost processor type that another factory in this package produces.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.DeepLinkDataSource;
import com.ralvorio.deeplink.DeepLinkFactory;
import com.ralvorio.deeplink.UnifiedMaxBoostProcessor;
import com.ralvorio.deeplink.UnifiedResolvedUriProcessor;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideUnifiedResolvedUriProcessorFactory implements Factory {
  private final Provider deepLinkDataSourceProvider;

  private final Provider deepLinkFactoryProvider;

  private final Provider maxBoostProcessorProvider;

  public DeepLinkModule_ProvideUnifiedResolvedUriProcessorFactory(
      Provider deepLinkDataSourceProvider,
      Provider deepLinkFactoryProvider,
      Provider maxBoostProcessorProvider) {
    this.deepLinkDataSourceProvider = deepLinkDataSourceProvider;
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
    this.maxBoostProcessorProvider = maxBoostProcessorProvider;
  }

  public static DeepLinkModule_ProvideUnifiedResolvedUriProcessorFactory create(
      Provider deepLinkDataSourceProvider,
      Provider deepLinkFactoryProvider,
      Provider maxBoostProcessorProvider) {
    return new DeepLinkModule_ProvideUnifiedResolvedUriProcessorFactory(deepLinkDataSourceProvider, deepLinkFactoryProvider, maxBoostProcessorProvider);
  }

  @Override
  public UnifiedResolvedUriProcessor get() {
    // All three providers are read on every call. Any construction they trigger happens here, in
    // the order data source, factory, max-boost processor.
    return provideUnifiedResolvedUriProcessor((DeepLinkDataSource) deepLinkDataSourceProvider.get(), (DeepLinkFactory) deepLinkFactoryProvider.get(), (UnifiedMaxBoostProcessor) maxBoostProcessorProvider.get());
  }

  public static UnifiedResolvedUriProcessor provideUnifiedResolvedUriProcessor(
      DeepLinkDataSource deepLinkDataSource, DeepLinkFactory deepLinkFactory,
      UnifiedMaxBoostProcessor maxBoostProcessor) {
    UnifiedResolvedUriProcessor processor = DeepLinkModule.INSTANCE.provideUnifiedResolvedUriProcessor(deepLinkDataSource, deepLinkFactory, maxBoostProcessor);
    // Guarantees a non-null processor for every injection site that depends on this binding.
    Preconditions.checkNotNullFromProvides(processor);
    return processor;
  }
}
