/*
 * Supplies a TransferOutRepository that wraps the CashoutApi taken from its provider. get passes a
 * fixed key to dispatch, and provide runs only when the salted remainder is 1857, otherwise the
 * caller receives null.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.transferout.orchestrator.TransferOutRepository
import com.ralvorio.network.cashout.api.CashoutApi

import config.DispatchKeys

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

internal class CashOutModule_ProvidesTransferOutRepositoryFactory(
    public val cashoutApiProvider: Provider<CashoutApi>,
) : Factory<TransferOutRepository> {
    private fun provide(vararg args: Any?): TransferOutRepository {
        val cashoutApi: CashoutApi = cashoutApiProvider.get()
        val transferOutRepository: CashOutModule = CashOutModule
        val transferOutRepository2: TransferOutRepository = TransferOutRepository(cashoutApi)
        // A Kotlin constructor call cannot yield null, so the not-null check passes for this
        // result.
        return Preconditions.checkNotNullFromProvides(transferOutRepository2)
    }

    public override fun get(): TransferOutRepository? = dispatch(836930) as TransferOutRepository?

    public fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys.dispatchSalt())) {
        1857 -> provide(*args)
        else -> null
    }
}
