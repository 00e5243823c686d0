/*
 * Routes a request by migration status: REST only, both calls in parallel returning REST's result
 * and logging mismatches, or GraphQL first with REST as the fallback on failure. resolve
 * dispatches to one private strategy per status, and each strategy invokes a lambda only when it
 * needs that result. The logger is the only shared state.
 */
package com.ralvorio.core.utils.graphqlmigration

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class GraphQLMigrationResolverImpl(private val logger: LoggerManager) : GraphQLMigrationResolver {

    companion object {
        /**
         * Milliseconds the shadow GraphQL call may run before it is treated as a Failure; the REST
         * call has no such limit.
         */
        private const val MAX_GRAPHQL_CALL_DELAY = 5000L
    }

    override suspend fun <T : Any> resolve(
        status: GraphQLMigrationStatus,
        restCall: suspend () -> Try<T>,
        graphCall: suspend () -> Try<T>,
        comparator: ((Any?, Any?) -> Boolean)?
    ): Try<T> {

        return when (status) {
            GraphQLMigrationStatus.GRAPHQL_DISABLED -> restEnabled(restCall, graphCall, "/user/bank")
            GraphQLMigrationStatus.SHADOW_TESTING -> shadowTesting(restCall, graphCall, comparator, "/user/bank")
            GraphQLMigrationStatus.GRAPHQL_ENABLED -> graphEnabled(restCall, graphCall, "/user/bank")
        }
    }

    private suspend fun <T : Any> restEnabled(restCall: suspend () -> Try<T>, graphCall: suspend () -> Try<T>, endpoint: String?): Try<T> {
        return restCall.invoke()
    }

    private suspend fun <T : Any> shadowTesting(restCall: suspend () -> Try<T>, graphCall: suspend () -> Try<T>, comparator: ((Any?, Any?) -> Boolean)?, endpoint: String?): Try<T> {

        return coroutineScope {
            val restEventDeferred = async {
                logger.logDebugTo("[$endpoint] Performing REST call", LoggerType.LOCAL)
                restCall()
            }
            val graphEventDeferred = async {
                logger.logDebugTo("[$endpoint] Performing GraphQL call", LoggerType.LOCAL)
                // withTimeoutOrNull cancels graphCall after 5000 ms and yields null, which the
                // elvis turns into a Failure, so a slow GraphQL call cannot hold up the REST
                // result past that limit.
                withTimeoutOrNull(MAX_GRAPHQL_CALL_DELAY) {
                    graphCall()
                } ?: Try.Failure(RalvorioException("Timed out."))
            }
            // awaitAll keeps argument order, so index 0 is REST and 1 is GraphQL; if either
            // coroutine throws, awaitAll rethrows and no result is returned.
            val awaitAll = awaitAll(restEventDeferred, graphEventDeferred)
            val rest = awaitAll[0]
            val graph = awaitAll[1]

            // With no comparator given, the two values are compared with equals.
            val comparisonFn = comparator ?: { a, b -> a == b }

            if (rest is Try.Success && graph is Try.Success) {
                if (comparisonFn(rest.value, graph.value)) {
                    logger.logDebugTo("[$endpoint] Rest and GraphQL results are the same.", LoggerType.LOCAL)
                } else {
                    val message = "[$endpoint] Rest and GraphQL results are different."
                    val parameters: MutableMap<String, Any> = hashMapOf("rest" to rest.value, "graph" to graph.value)
                    logger.error(message)
                    logger.logDebugEvent(message, parameters, LoggerType.LOCAL)
                }
            }

            if (graph is Try.Failure) {
                logger.logWarningWithCause("[$endpoint] GraphQL shadow test error", graph.exception)
            }

            // Callers get the REST result, success or failure; GraphQL only affects logging here.
            rest as Try<T>
        }
    }

    private suspend fun <T : Any> graphEnabled(restCall: suspend () -> Try<T>, graphCall: suspend () -> Try<T>, endpoint: String?): Try<T> {
        logger.logDebugTo("[$endpoint] Performing GraphQL call", LoggerType.LOCAL)
        val graph = graphCall()

        // On a GraphQL failure the REST call is made and its result is returned unchanged, even if
        // it also fails.
        if (graph is Try.Failure) {
            logger.logWarningWithCause("[$endpoint] GraphQL error", graph.exception)
            return restCall()
        }

        return graph
    }
}
