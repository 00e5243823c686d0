/*
 * Holds the OffersMutation schema object type and the argument definitions for two of its fields,
 * both named input.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class OffersMutation {
  companion object {
    /**
     * Both argument definitions carry the same name, input, but each is built as its own instance,
     * so they are told apart only by the property that holds them.
     */
    val createMarketplaceOfferEnrollmentArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * putCashbackClaim's input argument, beside createMarketplaceOfferEnrollment's.
     */
    val putCashbackClaimArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val type: ObjectType = ObjectType.Builder("OffersMutation").build()
  }
}
