/*
 * An empty object: it declares no members and holds no adapters.
 */
package com.ralvorio.graphql.models.adapter

object GetSubscriptionQuery_VariablesAdapter {
}
