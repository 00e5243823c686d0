/*
 * Describes the response of the subscriptionsV1.updateSubscription mutation as Apollo compiled
 * selections: the root field subscriptionsV1 nests updateSubscription, which nests the
 * subscription fields, and price nests moneySelections. Each list is built only from lists
 * declared above it, so a new child list must be placed before the list that uses it.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Int64
import com.ralvorio.graphql.models.type.SubscriptionsV1Money
import com.ralvorio.graphql.models.type.SubscriptionsV1Mutation
import com.ralvorio.graphql.models.type.SubscriptionsV1Subscription
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus
import com.ralvorio.graphql.models.type.Time
import com.apollographql.apollo.api.notNull

object UpdateSubscriptionMutationSelections {
  /**
   * An amount given as currencyCode plus units (Int64) and nanos (Int); all three are declared
   * non-null, so they are read whenever price itself is present.
   */
  @JvmField
  val moneySelections: List<CompiledSelection> = listOf(
  CompiledField.Builder("currencyCode", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("units", Int64.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("nanos", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build())

  /**
   * Seventeen fields: subscriptionUrn, userId, userUrn, bundleUrn, status, bundleName, featureUrn
   * and etag are non-null, while all six Time fields, both reason strings and price are nullable,
   * and price alone has children.
   */
  @JvmField
  val subscriptionSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder("subscriptionUrn", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("userId", Int64.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("userUrn", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("bundleUrn", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("status", SubscriptionsV1SubscriptionStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("activatedAt", Time.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("currentPeriodStart", Time.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("currentPeriodEnd", Time.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("nextBillingDate", Time.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("canceledAt", Time.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("cancelReason", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("terminatedAt", Time.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("terminationReason", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("bundleName", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("featureUrn", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("price", SubscriptionsV1Money.type).arguments(emptyList()).selections(moneySelections).build(),
  CompiledField.Builder("etag", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build())

  /**
   * updateSubscription is typed SubscriptionsV1Subscription, nullable as written; its arguments
   * come from checkedListInstance applied to SubscriptionsV1Mutation.emptyVariables, and its
   * children are subscriptionSelections.
   */
  @JvmField
  val updateSubscriptionSelections: List<CompiledSelection> =
      ManualPaymentViewUtils.listOfJoinedLists("updateSubscription", SubscriptionsV1Subscription.type, ManualPaymentViewUtils.checkedListInstance(SubscriptionsV1Mutation.emptyVariables, "definition"), subscriptionSelections)

  /**
   * Root list: the argument-free subscriptionsV1 field, whose children are
   * updateSubscriptionSelections.
   */
  @JvmField
  val rootSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedMixed("subscriptionsV1", SubscriptionsV1Mutation.type, emptyList(), updateSubscriptionSelections)
}
