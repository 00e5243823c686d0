/*
 * Holds the variables adapter, an object with no members, for this mutation.
 */
package com.ralvorio.graphql.models.adapter

object SetUpSavingsJarsAutoSaveMutation_VariablesAdapter
