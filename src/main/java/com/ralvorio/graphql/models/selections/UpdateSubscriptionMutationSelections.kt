package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Int64
import com.ralvorio.graphql.models.type.SubscriptionsV1Money
import com.ralvorio.graphql.models.type.SubscriptionsV1Mutation
import com.ralvorio.graphql.models.type.SubscriptionsV1Subscription
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus
import com.ralvorio.graphql.models.type.Time
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * These are the selections for updateSubscription under the subscriptionsV1 root field. Lists are
 * declared leaf-first because each one embeds earlier ones.
 */
object UpdateSubscriptionMutationSelections {
  /**
   * Price is split into currencyCode, units and nanos. With nanos as billionths of a unit, 9.99
   * comes back as units 9 and nanos 990000000.
   */
  @JvmField
  val moneySelections: List<j> = listOf(
  j("currencyCode", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("units", D3.b(Int64.type), emptyList(),
   emptyList()),
  j("nanos", D3.b(GraphQLInt.type), emptyList(),
   emptyList()))

  @JvmField
  val subscriptionSelections: List<j> = listOf(
  j("subscriptionUrn", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("userId", D3.b(Int64.type), emptyList(),
   emptyList()),
  j("userUrn", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("bundleUrn", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("status", D3.b(SubscriptionsV1SubscriptionStatus.type), emptyList(), emptyList()),
  j("activatedAt", Time.type, emptyList(), emptyList()),
  j("currentPeriodStart", Time.type, emptyList(), emptyList()),
  j("currentPeriodEnd", Time.type, emptyList(), emptyList()),
  j("nextBillingDate", Time.type, emptyList(), emptyList()),
  j("canceledAt", Time.type, emptyList(), emptyList()),
  j("cancelReason", GraphQLString.type, emptyList(), emptyList()),
  j("terminatedAt", Time.type, emptyList(), emptyList()),
  j("terminationReason", GraphQLString.type, emptyList(), emptyList()),
  j("bundleName", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("featureUrn", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("price", SubscriptionsV1Money.type, emptyList(), moneySelections),
  j("etag", D3.b(GraphQLString.type), emptyList(),
   emptyList()))

  /**
   * The arguments are taken from SubscriptionsV1Mutation.emptyVariables. The updated subscription
   * is read back with the full field list above.
   */
  @JvmField
  val updateSubscriptionSelections: List<j> =
      ManualPaymentViewUtils.listOfJoinedLists("updateSubscription", SubscriptionsV1Subscription.type, ManualPaymentViewUtils.checkedListInstance(SubscriptionsV1Mutation.emptyVariables, "definition"), subscriptionSelections)

  @JvmField
  val rootSelections: List<j> = ManualPaymentViewUtils.listOfJoinedMixed("subscriptionsV1", SubscriptionsV1Mutation.type, emptyList(), updateSubscriptionSelections)
}
