/*
 * Builds the Apollo selection tree for the ListBillingCycles query, which reads one page of
 * billing cycles from subscriptionsV1.listBillingCycles. For each cycle it reads the identifiers,
 * period, amount, dates, status and etag, and for the page it also reads nextPageToken and
 * totalSize. The init block goes from the money leaf up to __root, since each parent takes its
 * child list and Kotlin will not read a val before its assignment. The only arguments in the tree
 * are the four attached to listBillingCycles.
 */
package com.ralvorio.graphql.models.selections

import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Int64
import com.ralvorio.graphql.models.type.SubscriptionsV1BillingCycle
import com.ralvorio.graphql.models.type.SubscriptionsV1BillingCycleStatus
import com.ralvorio.graphql.models.type.SubscriptionsV1ListBillingCyclesResponse
import com.ralvorio.graphql.models.type.SubscriptionsV1Money
import com.ralvorio.graphql.models.type.SubscriptionsV1Query
import com.ralvorio.graphql.models.type.Time
import com.apollographql.apollo.api.notNull

/** Compiled selection sets of the ListBillingCycles query. */
object ListBillingCyclesQuerySelections {
    @JvmField val __amount: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __billingCycles: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __listBillingCycles: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __subscriptionsV1: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __root: List<com.apollographql.apollo.api.CompiledSelection>

    init {
        // This has the same required currencyCode, units and nanos shape as the dashboard's
        // __amount, but it is nested under SubscriptionsV1Money.
        __amount = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("currencyCode", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("units", Int64.int64ScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("nanos", GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )
        // Of these ten fields, billingCycleUrn, subscriptionUrn, status and etag are required. The
        // four Time fields, amount and failureReason may be null, so, for example, a cycle with no
        // paidDate is still a valid item.
        __billingCycles = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("billingCycleUrn", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("subscriptionUrn", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("periodStart", Time.timeType).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("periodEnd", Time.timeType).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("amount", SubscriptionsV1Money.type).arguments(emptyList()).selections(__amount).build(),
                com.apollographql.apollo.api.CompiledField.Builder("scheduledDate", Time.timeType).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("paidDate", Time.timeType).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("status", SubscriptionsV1BillingCycleStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("failureReason", GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("etag", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )
        // billingCycles gets its list type from ManualPaymentViewUtils.wrapAdapterWithList rather
        // than from list(). nextPageToken and totalSize are nullable, so a page may come without
        // either.
        __listBillingCycles = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("billingCycles", ManualPaymentViewUtils.wrapAdapterWithList(SubscriptionsV1BillingCycle.type)).arguments(emptyList()).selections(__billingCycles).build(),
                com.apollographql.apollo.api.CompiledField.Builder("nextPageToken", GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("totalSize", Int64.int64ScalarType).arguments(emptyList()).selections(emptyList()).build()
        )
        // The four argument entries are orderBy, pageToken, subscriptionUrn and pageSize, in that
        // order. Each comes from checkedEmptyInstance on the matching SubscriptionsV1Query member
        // with the tag "definition".
        __subscriptionsV1 = ManualPaymentViewUtils.listOfJoinedLists("listBillingCycles", SubscriptionsV1ListBillingCyclesResponse.type, listOf(
                ManualPaymentViewUtils.checkedEmptyInstance(SubscriptionsV1Query.__listBillingCycles_orderBy, "definition"),
                ManualPaymentViewUtils.checkedEmptyInstance(SubscriptionsV1Query.__listBillingCycles_pageToken, "definition"),
                ManualPaymentViewUtils.checkedEmptyInstance(SubscriptionsV1Query.__listBillingCycles_subscriptionUrn, "definition"),
                ManualPaymentViewUtils.checkedEmptyInstance(SubscriptionsV1Query.__listBillingCycles_pageSize, "definition")
        ), __listBillingCycles)
        // The root has a single subscriptionsV1 field, which is not marked notNull, unlike the
        // userstate roots of the other three queries.
        __root = ManualPaymentViewUtils.listOfJoinedMixed("subscriptionsV1", SubscriptionsV1Query.type, emptyList(), __subscriptionsV1)
    }
}
