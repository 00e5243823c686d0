/*
 * Loads the payroll UI init model from the payroll API and maps it into the data model, exposing
 * it through the CachedFlowDataSource base class. The base class calls fetch, which ignores its
 * Unit input and delegates to request. request then turns both the network call and the mapping
 * into a single Result.
 */
package com.ralvorio.data.earninpayroll.repository

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.extensions.tryToResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataScope
import com.ralvorio.data.earninpayroll.mapper.RalvoRioPayrollDomainMapper
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollUiInitModel
import com.ralvorio.network.earninpayroll.api.RalvoRioPayrollApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Scope, dispatcher and clock provider go straight to the base class; only the API and the mapper
 * are used directly here.
 */
@RalvoRioPayrollDataScope
internal class GetExternalUiInitDataSourceImpl(
    scope: CoroutineScope,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    private val clockProvider: ClockProvider,
    private val ralvoRioPayrollApi: RalvoRioPayrollApi,
    private val mapper: RalvoRioPayrollDomainMapper,
) : CachedFlowDataSource<Unit, RalvoRioPayrollUiInitModel>(scope, dispatcher, clockProvider),
    GetExternalUiInitDataSource {
    /**
     * The input is Unit and unused, so every fetch issues the same request.
     */
    override suspend fun fetch(input: Unit?): Result<RalvoRioPayrollUiInitModel> {
        return request()
    }

    /**
     * tryResult captures exceptions from the network call, so a failed call yields a failed Result
     * and the mapping step in flatMap is skipped.
     */
    suspend fun request(): Result<RalvoRioPayrollUiInitModel> {
        // The request is sent with an empty JSON body.
        return tryResult { ralvoRioPayrollApi.getExternalUiInit(JSONObject()) }
            .flatMap {
                // The mapper call is wrapped in Try and passed through tryToResult, so its outcome
                // comes back as a Result.
                Try {
                    mapper.toUiInitModel(it)
                }.tryToResult()
            }
    }
}
