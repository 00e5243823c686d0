/*
 * Declares an adapter object for the query's variables, which has no members.
 */
package com.ralvorio.graphql.models.adapter

public object GetMultipleEntitlementsQuery_VariablesAdapter
