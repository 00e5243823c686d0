/*
 * Declares an empty object with no members, holding no state and doing no conversion.
 */
package com.ralvorio.graphql.models.adapter

object BatchSyncEnrollmentsMutation_VariablesAdapter
