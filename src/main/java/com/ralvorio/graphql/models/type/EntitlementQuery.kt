package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Has no fields; holds the type name and the definitions of its two fields' arguments.
 */
class EntitlementQuery {
  companion object {
    /**
     * Type for EntitlementQuery
     */
    val type: ObjectType = ObjectType.Builder("EntitlementQuery").build()

    /**
     * balance takes listingId, getBalancesForUser takes listingIds.
     */
    val balanceDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingId").build()

    val balancesForUserDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingIds").build()
  }
}
