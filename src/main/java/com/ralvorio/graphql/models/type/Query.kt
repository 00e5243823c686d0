package com.ralvorio.graphql.models.type

class Query {
    /**
     * An empty companion still allows declaring extensions on Query.Companion.
     */
    companion object
}
