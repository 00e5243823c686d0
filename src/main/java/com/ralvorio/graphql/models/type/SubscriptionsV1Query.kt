package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Schema type of the subscriptionsV1 query root: its fields' argument definitions.
 */
class SubscriptionsV1Query {
  companion object {
    val __getSubscription_subscriptionUrn: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("subscriptionUrn").build()

    val __listBillingCycles_orderBy: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("orderBy").build()

    val __listBillingCycles_pageSize: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pageSize").build()

    val __listBillingCycles_pageToken: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pageToken").build()

    val __listBillingCycles_subscriptionUrn: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("subscriptionUrn").build()

    val __listSubscriptions_filterStrategy: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filterStrategy").build()

    val __listSubscriptions_orderBy: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("orderBy").build()

    val __listSubscriptions_pageSize: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pageSize").build()

    val __listSubscriptions_pageToken: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pageToken").build()

    val __listSubscriptions_showDeleted: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("showDeleted").build()

    val type: ObjectType = ObjectType.Builder("SubscriptionsV1Query").build()
  }
}
