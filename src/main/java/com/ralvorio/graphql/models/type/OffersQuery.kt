package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Schema type of the offers query root: its fields' argument definitions.
 */
class OffersQuery {
  companion object {
    val __getCashbackRewardsHistory_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __getCashbackRewardsOffers_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __getOffers_clientContext: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("clientContext").build()

    val __getOffers_listingIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingIds").build()

    val __getOffers_placementIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("placementIds").build()

    val __getOffers_properties: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("properties").build()

    val __getPromotions_clientContext: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("clientContext").build()

    val __getPromotions_placementIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("placementIds").build()

    val __getPromotions_properties: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("properties").build()

    val type: ObjectType = ObjectType.Builder("OffersQuery").build()
  }
}
