/*
 * Supplies a CashOutRepository to Dagger. On every get call it resolves a NativeApi, a
 * JsonSerializer and a PifChainDataMapper from their providers and passes them to
 * CashOutModule.provideCashoutRepository.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.cashout.data.CashOutRepository
import com.ralvorio.cashout.data.pif.PifChainDataMapper
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CashOutModule_ProvideCashoutRepositoryFactory(
    private val nativeApiProvider: Provider<NativeApi>,
    private val serializerProvider: Provider<JsonSerializer>,
    private val pifChainDataMapperProvider: Provider<PifChainDataMapper>
) : Factory<CashOutRepository> {
    override fun get(): CashOutRepository {
        val dataRepository = CashOutModule.provideCashoutRepository(
            nativeApiProvider.get(),
            serializerProvider.get(),
            pifChainDataMapperProvider.get()
        )
        // A null from the module method throws here instead of reaching the injection site.
        return Preconditions.checkNotNullFromProvides<CashOutRepository>(dataRepository)
    }
}
