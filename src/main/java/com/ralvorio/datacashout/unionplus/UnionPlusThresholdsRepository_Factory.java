/*
 * Dagger factory that builds a UnionPlusThresholdsRepository from UnionPlusConfigVars and a
 * JsonSerializer. Each get call reads both providers and returns a new repository, and the factory
 * caches nothing.
 */
package com.ralvorio.datacashout.unionplus;

import com.ralvorio.configvars.cashout.UnionPlusConfigVars;
import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnionPlusThresholdsRepository_Factory implements Factory<UnionPlusThresholdsRepository> {
  public final Provider<UnionPlusConfigVars> varsProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public UnionPlusThresholdsRepository_Factory(Provider<UnionPlusConfigVars> varsProvider,
      Provider<JsonSerializer> serializerProvider) {
    this.varsProvider = varsProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public UnionPlusThresholdsRepository get() {
    // The arguments follow constructor order: the config vars first, then the serializer.
    return new UnionPlusThresholdsRepository(varsProvider.get(), serializerProvider.get());
  }
}
