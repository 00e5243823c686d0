/*
 * Describes the fields fetched for a single subscription, as Apollo compiled selections rooted at
 * subscriptionsV1 with getSubscription beneath it. The subscription's fields form one flat list,
 * except for price, the only nested object. Values are built once when the object is first used,
 * with leaf lists declared before the fields that reference them.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Int64
import com.ralvorio.graphql.models.type.SubscriptionsV1Money
import com.ralvorio.graphql.models.type.SubscriptionsV1Query
import com.ralvorio.graphql.models.type.SubscriptionsV1Subscription
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus
import com.ralvorio.graphql.models.type.Time
import com.apollographql.apollo.api.notNull

object GetSubscriptionQuerySelections {
    /**
     * Price as currencyCode plus units (Int64) and nanos (Int), each non-null once a price exists.
     */
    val priceFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("currencyCode", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("units", Int64.int64ScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("nanos", GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
    /**
     * Seventeen fields. Eight are non-null: subscriptionUrn, userId, userUrn, bundleUrn, status,
     * bundleName, featureUrn and etag. The other nine are built without notNull(): all six Time
     * fields, cancelReason, terminationReason and price. Code reading the response must handle a
     * null in any of those nine.
     */
    val subscriptionFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("subscriptionUrn", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("userId", Int64.int64ScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("userUrn", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("bundleUrn", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("status", SubscriptionsV1SubscriptionStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("activatedAt", Time.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("currentPeriodStart", Time.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("currentPeriodEnd", Time.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("nextBillingDate", Time.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("canceledAt", Time.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("cancelReason", GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("terminatedAt", Time.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("terminationReason", GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("bundleName", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("featureUrn", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("price", SubscriptionsV1Money.type).arguments(emptyList()).selections(priceFields).build(),
            CompiledField.Builder("etag", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
    /**
     * getSubscription is the only field in this file with arguments. Its argument list comes from
     * ManualPaymentViewUtils.checkedListInstance on the subscriptionUrn argument definition,
     * rather than from checkedEmptyInstance as in the offer queries. The subscription type is used
     * without notNull().
     */
    val getSubscriptionField: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedOptional(
            "getSubscription",
            SubscriptionsV1Subscription.type,
            ManualPaymentViewUtils.checkedListInstance(SubscriptionsV1Query.__getSubscription_subscriptionUrn, "definition"),
            subscriptionFields
    )
    /**
     * Root of the tree, with no arguments. Its only child list is getSubscriptionField, so the
     * path is subscriptionsV1 → getSubscription → price → units.
     */
    val subscriptionsV1RootField: List<CompiledSelection> =
            ManualPaymentViewUtils.listOfJoinedOptional("subscriptionsV1", SubscriptionsV1Query.type, emptyList(), getSubscriptionField)

}
