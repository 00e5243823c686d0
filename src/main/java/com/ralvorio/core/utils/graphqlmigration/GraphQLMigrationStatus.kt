/*
 * Lists migration stages, each with an integer code, from REST-only to GraphQL-first.
 */
package com.ralvorio.core.utils.graphqlmigration

enum class GraphQLMigrationStatus(val value: Int) {
    GRAPHQL_DISABLED(0),
    SHADOW_TESTING(1),
    GRAPHQL_ENABLED(2);

    companion object
}
