/*
 * Supplies the objects in the payroll graph that need code to build: a coroutine scope, the clock,
 * the payroll API client and the domain mapper.
 */
package com.ralvorio.data.earninpayroll.di

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.earninpayroll.mapper.RalvoRioPayrollDomainMapper
import com.ralvorio.network.earninpayroll.api.RalvoRioPayrollApi
import com.ralvorio.network.earninpayroll.api.RalvoRioPayrollApiImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

@Module
internal object ProvidingModule {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope or its siblings,
     * and the scope annotation gives one scope per component.
     */
    @Provides
    @RalvoRioPayrollDataScope
    fun provideHomeCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Provides
    fun providesClockProvider(): ClockProvider = clockProvider

    @Provides
    fun providesRalvoRioPayrollApi(baseUrl: String, client: OkHttpClient,
        serializer: JsonSerializer): RalvoRioPayrollApi {
        return RalvoRioPayrollApiImpl(baseUrl, client, serializer)
    }

    @Provides
    fun providesRalvoRioPayrollDomainMapper(): RalvoRioPayrollDomainMapper {
        // The mapper is a Kotlin object, so each call returns that one shared instance.
        return RalvoRioPayrollDomainMapper
    }
}
