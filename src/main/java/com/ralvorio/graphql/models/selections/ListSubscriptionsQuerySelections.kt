/*
 * Describes, as Apollo compiled selections, the response shape of the ListSubscriptions query:
 * subscriptionsV1, then listSubscriptions with five arguments, then a page of subscriptions plus
 * paging fields. Each subscription mixes required identity fields with optional lifecycle times
 * and reasons, and an optional price. Lists are declared leaf first, because object initializers
 * run top to bottom and each list nests the ones above it.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Int64
import com.ralvorio.graphql.models.type.SubscriptionsV1ListSubscriptionsResponse
import com.ralvorio.graphql.models.type.SubscriptionsV1Money
import com.ralvorio.graphql.models.type.SubscriptionsV1Query
import com.ralvorio.graphql.models.type.SubscriptionsV1Subscription
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus
import com.ralvorio.graphql.models.type.Time
import com.apollographql.apollo.api.notNull

// Selections for ListSubscriptions
object ListSubscriptionsQuerySelections {
    /**
     * Parts of a price, required only inside a price that is present. The price field that uses
     * them is itself nullable.
     */
    @JvmField
    val priceFields = listOf(
        CompiledField.Builder("currencyCode", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("units", Int64.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("nanos", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Fields of one subscription. The URNs, userId, status, bundleName, featureUrn and etag go
     * through notNull(). activatedAt, both current period bounds, nextBillingDate, canceledAt,
     * cancelReason, terminatedAt, terminationReason and price do not, so the response may leave
     * any of those null.
     */
    @JvmField
    val subscriptionFields = listOf(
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
        CompiledField.Builder("price", SubscriptionsV1Money.type).arguments(emptyList()).selections(priceFields).build(),
        CompiledField.Builder("etag", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * One page of results: the subscriptions list, whose items are read with subscriptionFields,
     * plus nextPageToken and totalSize. The last two are nullable, so a page can come back without
     * either.
     */
    @JvmField
    val subscriptionsResponseFields = listOf(
        CompiledField.Builder("subscriptions", ManualPaymentViewUtils.wrapAdapterWithList(SubscriptionsV1Subscription.type)).arguments(emptyList()).selections(subscriptionFields).build(),
        CompiledField.Builder("nextPageToken", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("totalSize", Int64.type).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Unlike the other list queries here, the argument list is assembled from five entries, one
     * per argument definition in SubscriptionsV1Query: filterStrategy, orderBy, pageSize,
     * pageToken and showDeleted. Each entry goes through
     * ManualPaymentViewUtils.checkedEmptyInstance rather than checkedListInstance.
     */
    @JvmField
    val listSubscriptionsField =
        ManualPaymentViewUtils.listOfJoinedOptional("listSubscriptions", SubscriptionsV1ListSubscriptionsResponse.type,
            listOf(
                ManualPaymentViewUtils.checkedEmptyInstance(SubscriptionsV1Query.__listSubscriptions_filterStrategy, "definition"),
                ManualPaymentViewUtils.checkedEmptyInstance(SubscriptionsV1Query.__listSubscriptions_orderBy, "definition"),
                ManualPaymentViewUtils.checkedEmptyInstance(SubscriptionsV1Query.__listSubscriptions_pageSize, "definition"),
                ManualPaymentViewUtils.checkedEmptyInstance(SubscriptionsV1Query.__listSubscriptions_pageToken, "definition"),
                ManualPaymentViewUtils.checkedEmptyInstance(SubscriptionsV1Query.__listSubscriptions_showDeleted, "definition")
            ),
            subscriptionsResponseFields)

    /**
     * Root of the tree: the subscriptionsV1 field, with no arguments. It is declared last because
     * it reaches every list above through listSubscriptionsField.
     */
    @JvmField
    val subscriptionsV1Field = run {
        ManualPaymentViewUtils.listOfJoinedOptional("subscriptionsV1", SubscriptionsV1Query.type, emptyList(), listSubscriptionsField)
    }
}
