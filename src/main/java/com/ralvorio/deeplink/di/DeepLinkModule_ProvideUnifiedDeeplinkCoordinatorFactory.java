/*
 * Wires the UnifiedDeeplinkCoordinator from three collaborators: a UnifiedUriResolver, a
 * UnifiedResolvedUriProcessor and a UnifiedDeeplinkTelemetry. get() pulls each one from its
 * provider and hands them, in that order, to the static provideUnifiedDeeplinkCoordinator. That
 * method delegates to DeepLinkModule.INSTANCE and rejects a null result. All three inputs are
 * types produced by other factories in this package.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.UnifiedDeeplinkCoordinator;
import com.ralvorio.deeplink.UnifiedDeeplinkTelemetry;
import com.ralvorio.deeplink.UnifiedResolvedUriProcessor;
import com.ralvorio.deeplink.UnifiedUriResolver;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideUnifiedDeeplinkCoordinatorFactory implements Factory {
  private final Provider uriResolverProvider;

  private final Provider resolvedUriProcessorProvider;

  private final Provider telemetryProvider;

  public DeepLinkModule_ProvideUnifiedDeeplinkCoordinatorFactory(
      Provider uriResolverProvider, Provider resolvedUriProcessorProvider,
      Provider telemetryProvider) {
    this.uriResolverProvider = uriResolverProvider;
    this.resolvedUriProcessorProvider = resolvedUriProcessorProvider;
    this.telemetryProvider = telemetryProvider;
  }

  public static DeepLinkModule_ProvideUnifiedDeeplinkCoordinatorFactory create(
      Provider uriResolverProvider, Provider resolvedUriProcessorProvider,
      Provider telemetryProvider) {
    return new DeepLinkModule_ProvideUnifiedDeeplinkCoordinatorFactory(uriResolverProvider, resolvedUriProcessorProvider, telemetryProvider);
  }

  @Override
  public UnifiedDeeplinkCoordinator get() {
    // The three provider reads run left to right, so any construction they trigger happens
    // resolver first, then processor, then telemetry.
    return provideUnifiedDeeplinkCoordinator((UnifiedUriResolver) uriResolverProvider.get(), (UnifiedResolvedUriProcessor) resolvedUriProcessorProvider.get(), (UnifiedDeeplinkTelemetry) telemetryProvider.get());
  }

  public static UnifiedDeeplinkCoordinator provideUnifiedDeeplinkCoordinator(
      UnifiedUriResolver uriResolver, UnifiedResolvedUriProcessor resolvedUriProcessor,
      UnifiedDeeplinkTelemetry telemetry) {
    UnifiedDeeplinkCoordinator coordinator = DeepLinkModule.INSTANCE.provideUnifiedDeeplinkCoordinator(uriResolver, resolvedUriProcessor, telemetry);
    // Throws a NullPointerException if the module returned null, which keeps the coordinator
    // non-null for everything injected with it.
    Preconditions.checkNotNullFromProvides(coordinator);
    return coordinator;
  }
}
