/*
 * An empty object with no members, so no variables are written here.
 */
package com.ralvorio.graphql.models.adapter

object ListSubscriptionsQuery_VariablesAdapter
