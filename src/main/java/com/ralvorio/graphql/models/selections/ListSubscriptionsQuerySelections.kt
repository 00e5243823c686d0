package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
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
import com.google.android.gms.internal.mlkit_vision_common.D3

// Selections for ListSubscriptions
object ListSubscriptionsQuerySelections {
    /**
     * This has the same three-part money shape as the Money selections in the other files, here
     * under SubscriptionsV1Money.
     */
    @JvmField
    val priceFields = listOf(
        j("currencyCode", D3.b(GraphQLString.type), emptyList(), emptyList()),
        j("units", D3.b(Int64.type), emptyList(), emptyList()),
        j("nanos", D3.b(GraphQLInt.type), emptyList(), emptyList())
    )

    /**
     * The Time fields, cancelReason, terminationReason and price pass their type bare, while the
     * identifiers, status, bundleName, featureUrn and etag go through D3.b. Keep each new field in
     * step with the schema.
     */
    @JvmField
    val subscriptionFields = listOf(
        j("subscriptionUrn", D3.b(GraphQLString.type), emptyList(), emptyList()),
        j("userId", D3.b(Int64.type), emptyList(), emptyList()),
        j("userUrn", D3.b(GraphQLString.type), emptyList(), emptyList()),
        j("bundleUrn", D3.b(GraphQLString.type), emptyList(), emptyList()),
        j("status", D3.b(SubscriptionsV1SubscriptionStatus.type), emptyList(), emptyList()),
        j("activatedAt", Time.type, emptyList(), emptyList()),
        j("currentPeriodStart", Time.type, emptyList(), emptyList()),
        j("currentPeriodEnd", Time.type, emptyList(), emptyList()),
        j("nextBillingDate", Time.type, emptyList(), emptyList()),
        j("canceledAt", Time.type, emptyList(), emptyList()),
        j("cancelReason", GraphQLString.type, emptyList(), emptyList()),
        j("terminatedAt", Time.type, emptyList(), emptyList()),
        j("terminationReason", GraphQLString.type, emptyList(), emptyList()),
        j("bundleName", D3.b(GraphQLString.type), emptyList(), emptyList()),
        j("featureUrn", D3.b(GraphQLString.type), emptyList(), emptyList()),
        j("price", SubscriptionsV1Money.type, emptyList(), priceFields),
        j("etag", D3.b(GraphQLString.type), emptyList(), emptyList())
    )

    /**
     * totalSize and nextPageToken are selected beside the list, so both arrive with every page of
     * subscriptions.
     */
    @JvmField
    val subscriptionsResponseFields = listOf(
        j("subscriptions", ManualPaymentViewUtils.notNullListType(SubscriptionsV1Subscription.type), emptyList(), subscriptionFields),
        j("nextPageToken", GraphQLString.type, emptyList(), emptyList()),
        j("totalSize", Int64.type, emptyList(), emptyList())
    )

    /**
     * This field takes five arguments, so the list is built by hand with argumentOf instead of
     * argumentListOf. Each argument comes from its own SubscriptionsV1Query value.
     */
    @JvmField
    val listSubscriptionsField =
        ManualPaymentViewUtils.objectFieldSelectionsWithArguments("listSubscriptions", SubscriptionsV1ListSubscriptionsResponse.type,
            listOf(
                ManualPaymentViewUtils.argumentOf(SubscriptionsV1Query.listSubscriptionsFirstArgument, "definition"),
                ManualPaymentViewUtils.argumentOf(SubscriptionsV1Query.listSubscriptionsSecondArgument, "definition"),
                ManualPaymentViewUtils.argumentOf(SubscriptionsV1Query.listSubscriptionsThirdArgument, "definition"),
                ManualPaymentViewUtils.argumentOf(SubscriptionsV1Query.listSubscriptionsFourthArgument, "definition"),
                ManualPaymentViewUtils.argumentOf(SubscriptionsV1Query.listSubscriptionsFifthArgument, "definition")
            ),
            subscriptionsResponseFields)

    /**
     * This is the root selection: subscriptionsV1, then listSubscriptions, then subscriptions and
     * price. It is declared after everything it reads.
     */
    @JvmField
    val subscriptionsV1Field = run {
        ManualPaymentViewUtils.objectFieldSelections("subscriptionsV1", SubscriptionsV1Query.type, emptyList(), listSubscriptionsField)
    }
}
