/*
 * Dagger factory that exposes ProductDataProvidesModule.providesClockProvider() as a Provider of
 * ClockProvider. Each get() calls the module again through the static helper, so nothing is cached
 * here.
 */
package com.ralvorio.data.product.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProductDataProvidesModule_ProvidesClockProviderFactory implements Factory<ClockProvider> {
  private final ProductDataProvidesModule module;

  public ProductDataProvidesModule_ProvidesClockProviderFactory(
      ProductDataProvidesModule module) {
    this.module = module;
  }

  @Override
  public ClockProvider get() {
    return providesClockProvider(module);
  }

  public static ProductDataProvidesModule_ProvidesClockProviderFactory create(
      ProductDataProvidesModule module) {
    return new ProductDataProvidesModule_ProvidesClockProviderFactory(module);
  }

  public static ClockProvider providesClockProvider(ProductDataProvidesModule instance) {
    ClockProvider provider = instance.providesClockProvider();
    // Throws NullPointerException if the module returns null, so a missing clock fails at
    // provisioning rather than later inside its consumer.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
