/*
 * Creates UnifiedDeeplinkTelemetry from the RUM action and trace managers, fetching both from
 * injected providers when get() runs and passing them to DeepLinkModule.INSTANCE. The constructor
 * and create() only keep the providers, so the managers are not touched until a telemetry instance
 * is requested. The static method performs the delegation and the null check for both paths.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.UnifiedDeeplinkTelemetry;
import com.ralvorio.platform.services.rum.RumActionManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideUnifiedDeeplinkTelemetryFactory implements Factory {
  private final Provider rumActionManagerProvider;

  private final Provider rumTraceManagerProvider;

  public DeepLinkModule_ProvideUnifiedDeeplinkTelemetryFactory(
      Provider rumActionManagerProvider, Provider rumTraceManagerProvider) {
    this.rumActionManagerProvider = rumActionManagerProvider;
    this.rumTraceManagerProvider = rumTraceManagerProvider;
  }

  public static DeepLinkModule_ProvideUnifiedDeeplinkTelemetryFactory create(
      Provider rumActionManagerProvider, Provider rumTraceManagerProvider) {
    return new DeepLinkModule_ProvideUnifiedDeeplinkTelemetryFactory(rumActionManagerProvider, rumTraceManagerProvider);
  }

  @Override
  public UnifiedDeeplinkTelemetry get() {
    // The action manager is read first and the trace manager second, matching the module method's
    // parameter order. A provider bound to a different type fails at these casts.
    return provideUnifiedDeeplinkTelemetry((RumActionManager) rumActionManagerProvider.get(), (RumTraceManager) rumTraceManagerProvider.get());
  }

  public static UnifiedDeeplinkTelemetry provideUnifiedDeeplinkTelemetry(
      RumActionManager rumActionManager, RumTraceManager rumTraceManager) {
    UnifiedDeeplinkTelemetry telemetry = DeepLinkModule.INSTANCE.provideUnifiedDeeplinkTelemetry(rumActionManager, rumTraceManager);
    // A null telemetry from the module stops injection here with an exception.
    Preconditions.checkNotNullFromProvides(telemetry);
    return telemetry;
  }
}
