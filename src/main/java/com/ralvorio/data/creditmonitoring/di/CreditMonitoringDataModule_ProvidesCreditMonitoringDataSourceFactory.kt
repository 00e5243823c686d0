/*
 * Builds a credit-monitoring status data source for Dagger from three injected providers. Both
 * public entry points route a selector through a private dispatch method, which reduces it against
 * a runtime key. Only one matching case pulls the API, scope and dispatcher and constructs the
 * implementation with the system UTC clock; any other result yields null.
 */
package com.ralvorio.data.creditmonitoring.di

import com.ralvorio.core.time.systemUtcClockProvider
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSourceImpl
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import config.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class CreditMonitoringDataModule_ProvidesCreditMonitoringDataSourceFactory(
    @JvmField val creditMonitoringApiProvider: Provider<CreditMonitoringApi>,
    @JvmField val scopeProvider: Provider<CoroutineScope>,
    @JvmField val dispatcherProvider: Provider<CoroutineDispatcher>,
) : Factory<Any?> {

    // The selector is reduced by a runtime key before it is matched.
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The divisor comes from DispatchKeys.key() at runtime, so which selectors reach the
        // branch depends on that key.
        when (selector % (0x4fac69dd xor DispatchKeys.key())) {
            1857 -> {
                val api: CreditMonitoringApi = creditMonitoringApiProvider.get()
                val scope: CoroutineScope = scopeProvider.get()
                val dispatcher: CoroutineDispatcher = dispatcherProvider.get()
                // Dagger's check throws if the provided value is null.
                return Preconditions.checkNotNullFromProvides<CreditMonitoringStatusDataSource>(
                    CreditMonitoringStatusDataSourceImpl(api, systemUtcClockProvider, dispatcher, scope)
                )
            }
            else -> {
                return null
            }
        }
    }

    override fun get(): Any? {
        // Whether this returns a data source or null depends on the runtime key.
        return dispatch(36293)
    }

    /**
     * Forwards any selector and its arguments unchanged.
     */
    fun invokeDispatch(selector: Int, vararg args: Any?): Any? {
        return dispatch(selector, *args)
    }
}
