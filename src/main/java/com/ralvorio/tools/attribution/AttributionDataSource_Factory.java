/*
 * Builds a new AttributionDataSource on every get call, taking the preferences repository and JSON
 * serializer from their providers at that moment. Nothing is cached here, so any scoping is left
 * to whatever wraps this factory.
 */
package com.ralvorio.tools.attribution;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttributionDataSource_Factory implements Factory {
  public final Provider repositoryProvider;
  public final Provider serializerProvider;

  public AttributionDataSource_Factory(Provider repositoryProvider, Provider serializerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public final Object get() {
    return new AttributionDataSource((SharedPrefsRepository) this.repositoryProvider.get(), (JsonSerializer) this.serializerProvider.get());
  }
}
