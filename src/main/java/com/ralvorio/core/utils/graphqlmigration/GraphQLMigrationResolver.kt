/*
 * Declares a resolver that chooses between, or compares, a REST call and a GraphQL call by
 * migration status.
 */
package com.ralvorio.core.utils.graphqlmigration

import com.ralvorio.core.Try

interface GraphQLMigrationResolver {

    suspend fun <T : Any> resolve(
        status: GraphQLMigrationStatus,
        restCall: suspend () -> Try<T>,
        graphCall: suspend () -> Try<T>,
        comparator: ((Any?, Any?) -> Boolean)? = null
    ): Try<T>
}
