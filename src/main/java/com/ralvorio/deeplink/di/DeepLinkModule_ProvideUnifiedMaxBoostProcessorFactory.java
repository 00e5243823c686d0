/*
 * Provides the UnifiedMaxBoostProcessor, built from UserModelPrefs and a DeepLinkDataSource that
 * are read from two providers at get() time and passed to DeepLinkModule.INSTANCE.
 * DeepLinkDataSource is also an input to the repository and resolved-URI-processor factories in
 * this package. Whether those consumers share one data source depends on how its provider is
 * scoped, not on this class.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.deeplink.DeepLinkDataSource;
import com.ralvorio.deeplink.UnifiedMaxBoostProcessor;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideUnifiedMaxBoostProcessorFactory implements Factory {
  private final Provider userModelPrefsProvider;

  private final Provider deepLinkDataSourceProvider;

  public DeepLinkModule_ProvideUnifiedMaxBoostProcessorFactory(
      Provider userModelPrefsProvider,
      Provider deepLinkDataSourceProvider) {
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.deepLinkDataSourceProvider = deepLinkDataSourceProvider;
  }

  public static DeepLinkModule_ProvideUnifiedMaxBoostProcessorFactory create(
      Provider userModelPrefsProvider,
      Provider deepLinkDataSourceProvider) {
    return new DeepLinkModule_ProvideUnifiedMaxBoostProcessorFactory(userModelPrefsProvider, deepLinkDataSourceProvider);
  }

  @Override
  public UnifiedMaxBoostProcessor get() {
    // Both providers are queried on every call; this factory caches nothing itself.
    return provideUnifiedMaxBoostProcessor((UserModelPrefs) userModelPrefsProvider.get(), (DeepLinkDataSource) deepLinkDataSourceProvider.get());
  }

  public static UnifiedMaxBoostProcessor provideUnifiedMaxBoostProcessor(
      UserModelPrefs userModelPrefs, DeepLinkDataSource deepLinkDataSource) {
    UnifiedMaxBoostProcessor processor = DeepLinkModule.INSTANCE.provideUnifiedMaxBoostProcessor(userModelPrefs, deepLinkDataSource);
    // Rejects a null processor so no consumer of this binding receives null.
    Preconditions.checkNotNullFromProvides(processor);
    return processor;
  }
}
