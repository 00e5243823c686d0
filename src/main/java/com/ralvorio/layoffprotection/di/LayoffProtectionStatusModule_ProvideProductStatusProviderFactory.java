/*
 * Exposes LayoffProtectionStatusModule's product status provider to injection, calling the
 * module's static method on every get() and throwing if it returns null.
 */
package com.ralvorio.layoffprotection.di;

import com.ralvorio.data.product.sources.ProductStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayoffProtectionStatusModule_ProvideProductStatusProviderFactory implements Factory<ProductStatusProvider> {
  @Override
  public ProductStatusProvider get() {
    return Preconditions.checkNotNullFromProvides(LayoffProtectionStatusModule.provideProductStatusProvider());
  }
}
