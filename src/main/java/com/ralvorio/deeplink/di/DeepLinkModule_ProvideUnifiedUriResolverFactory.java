/*
 * Creates the UnifiedUriResolver from a list of resolution stages supplied by one provider,
 * delegating to DeepLinkModule.INSTANCE and failing on a null result.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.ResolutionStage;
import com.ralvorio.deeplink.UnifiedUriResolver;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class DeepLinkModule_ProvideUnifiedUriResolverFactory implements Factory {
  private final Provider stagesProvider;

  public DeepLinkModule_ProvideUnifiedUriResolverFactory(Provider stagesProvider) {
    this.stagesProvider = stagesProvider;
  }

  public static DeepLinkModule_ProvideUnifiedUriResolverFactory create(
      Provider stagesProvider) {
    return new DeepLinkModule_ProvideUnifiedUriResolverFactory(stagesProvider);
  }

  @Override
  public UnifiedUriResolver get() {
    // The stage list is passed through as a raw List, so its element type is not checked here;
    // elements are cast only where the resolver reads them.
    return provideUnifiedUriResolver((List) stagesProvider.get());
  }

  public static UnifiedUriResolver provideUnifiedUriResolver(
      List<? extends ResolutionStage> stages) {
    UnifiedUriResolver resolver = DeepLinkModule.INSTANCE.provideUnifiedUriResolver(stages);
    // Checks the resolver, not the stage list it was built from.
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }
}
