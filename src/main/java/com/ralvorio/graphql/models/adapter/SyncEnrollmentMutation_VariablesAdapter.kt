/*
 * Declares an empty singleton object with no members or adapter methods.
 */
package com.ralvorio.graphql.models.adapter

object SyncEnrollmentMutation_VariablesAdapter
