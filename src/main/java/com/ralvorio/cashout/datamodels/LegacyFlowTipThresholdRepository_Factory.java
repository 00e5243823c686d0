/*
 * Dagger factory for LegacyFlowTipThresholdRepository: get fetches a JsonSerializer from the
 * provider on every call and passes it to a new repository, returned typed as Object.
 */
package com.ralvorio.cashout.datamodels;

import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyFlowTipThresholdRepository_Factory implements Factory {
  public final Provider<JsonSerializer> serializerProvider;

  public LegacyFlowTipThresholdRepository_Factory(Provider<JsonSerializer> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  @Override
  public final Object get() {
    return new LegacyFlowTipThresholdRepository(serializerProvider.get());
  }
}
