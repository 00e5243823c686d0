/*
 * Dagger factory that builds an OccV3ForHdmRepositoryImpl from an OccForHdmConfigVars and a
 * JsonSerializer. Each get call fetches both dependencies from their providers again and returns a
 * new repository, with nothing cached here.
 */
package com.ralvorio.datacashout.oneclickcashoutv3;

import com.ralvorio.configvars.cashout.OccForHdmConfigVars;
import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OccV3ForHdmRepositoryImpl_Factory implements Factory<OccV3ForHdmRepositoryImpl> {
  public final Provider<OccForHdmConfigVars> varsProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public OccV3ForHdmRepositoryImpl_Factory(Provider<OccForHdmConfigVars> varsProvider,
      Provider<JsonSerializer> serializerProvider) {
    this.varsProvider = varsProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public OccV3ForHdmRepositoryImpl get() {
    // The arguments follow the repository constructor: the config vars first, then the serializer.
    return new OccV3ForHdmRepositoryImpl(varsProvider.get(), serializerProvider.get());
  }
}
