/*
 * Loads the wallet's savings jars with one GraphQL query and maps each entry to a Jar, behind a
 * cached flow data source. fetch ignores its Unit request and hands off to fetchJars, which is
 * public and can also be called directly.
 */
package com.ralvorio.data.savingsv2.datasource

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Result
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.savingsv2.mappers.toJar
import com.ralvorio.graphql.models.GetSavingsJarsQuery
import com.ralvorio.kmp.savingsv2.model.Jar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class SavingsJarDataSourceImpl(
    scope: CoroutineScope,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
    private val apolloClient: ApolloClient,
) : CachedFlowDataSource<Unit, List<Jar>>(
    scope = scope,
    dispatcher = dispatcher,
    clockProvider = clockProvider,
),
    SavingsJarDataSource {

    override suspend fun fetch(request: Unit?): Result<List<Jar>> {
        return fetchJars()
    }

    suspend fun fetchJars(): Result<List<Jar>> {
        return tryResult {
            val response = apolloClient.query(GetSavingsJarsQuery()).execute()
            // dataOrThrow throws when the response has no data. The safe-call chain yields null if
            // savingsJars, wallet or jars is missing.
            val jars = response.dataOrThrow().savingsJars?.wallet?.jars?.map { it.toJar() }
            // The non-null assertion throws on that null, so missing jars are an error and not an
            // empty list.
            jars!!
        }
    }
}
