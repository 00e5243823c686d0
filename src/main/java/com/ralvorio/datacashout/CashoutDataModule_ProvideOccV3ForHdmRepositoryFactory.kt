/*
 * Factory that reads the config vars and the JSON serializer from their providers on every get()
 * and passes them, in that order, to CashoutDataModule.provideOccV3ForHdmRepository. The result is
 * the concrete OccV3ForHdmRepositoryImpl.
 */
package com.ralvorio.datacashout

import com.ralvorio.configvars.cashout.OccForHdmConfigVars
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.datacashout.oneclickcashoutv3.OccV3ForHdmRepositoryImpl

import dagger.internal.Factory
import dagger.internal.Provider

class CashoutDataModule_ProvideOccV3ForHdmRepositoryFactory(
    val occForHdmConfigVarsProvider: Provider<OccForHdmConfigVars>,
    val serializerProvider: Provider<JsonSerializer>,
) : Factory<OccV3ForHdmRepositoryImpl> {
  override fun get(): OccV3ForHdmRepositoryImpl {
    // Each provider is queried once per get(), so an unscoped upstream binding yields a fresh
    // object per call.
    val occForHdmConfigVarsRaw: Any = occForHdmConfigVarsProvider.get()
    val occForHdmConfigVars: OccForHdmConfigVars = occForHdmConfigVarsRaw as OccForHdmConfigVars
    val serializerRaw: Any = serializerProvider.get()
    val serializer: JsonSerializer = serializerRaw as JsonSerializer
    return CashoutDataModule.provideOccV3ForHdmRepository(occForHdmConfigVars, serializer)}
}
