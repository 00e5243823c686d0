/*
 * Declares an empty object with no members, so nothing is converted here.
 */
package com.ralvorio.graphql.models.adapter

object BatchUpdatePayrouteFlowsMutation_VariablesAdapter
