package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Int64
import com.ralvorio.graphql.models.type.SubscriptionsV1Money
import com.ralvorio.graphql.models.type.SubscriptionsV1Query
import com.ralvorio.graphql.models.type.SubscriptionsV1Subscription
import com.ralvorio.graphql.models.type.SubscriptionsV1SubscriptionStatus
import com.ralvorio.graphql.models.type.Time
import com.google.android.gms.internal.mlkit_vision_common.D3

object GetSubscriptionQuerySelections {
    /**
     * This price shape also selects currencyCode, which the savings jar Money lists do not.
     */
    val priceFields: List<j> = listOf(
            j("currencyCode", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("units", D3.b(Int64.int64ScalarType), emptyList(), emptyList()),
            j("nanos", D3.b(GraphQLInt.intScalarType), emptyList(), emptyList())
    )
    /**
     * The five Time fields, cancelReason and terminationReason are passed without D3.b, and every
     * other field is wrapped. price nests priceFields, which is declared above so it exists first.
     */
    val subscriptionFields: List<j> = listOf(
            j("subscriptionUrn", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("userId", D3.b(Int64.int64ScalarType), emptyList(), emptyList()),
            j("userUrn", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("bundleUrn", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("status", D3.b(SubscriptionsV1SubscriptionStatus.getType()), emptyList(), emptyList()),
            j("activatedAt", Time.type, emptyList(), emptyList()),
            j("currentPeriodStart", Time.type, emptyList(), emptyList()),
            j("currentPeriodEnd", Time.type, emptyList(), emptyList()),
            j("nextBillingDate", Time.type, emptyList(), emptyList()),
            j("canceledAt", Time.type, emptyList(), emptyList()),
            j("cancelReason", GraphQLString.stringScalarType, emptyList(), emptyList()),
            j("terminatedAt", Time.type, emptyList(), emptyList()),
            j("terminationReason", GraphQLString.stringScalarType, emptyList(), emptyList()),
            j("bundleName", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("featureUrn", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("price", SubscriptionsV1Money.type, emptyList(), priceFields),
            j("etag", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList())
    )
    /**
     * This is the only field here that takes arguments. They are built with argumentListOf from
     * the single getSubscription definition instead of an empty list.
     */
    val getSubscriptionField: List<j> = ManualPaymentViewUtils.singleObjectFieldListWithArguments(
            "getSubscription",
            SubscriptionsV1Subscription.type,
            ManualPaymentViewUtils.argumentListOf(SubscriptionsV1Query.getSubscriptionArgument, "definition"),
            subscriptionFields
    )
    /**
     * The path is subscriptionsV1, then getSubscription, then subscriptionFields.
     */
    val subscriptionsV1RootField: List<j> =
            ManualPaymentViewUtils.singleObjectFieldList("subscriptionsV1", SubscriptionsV1Query.type, emptyList(), getSubscriptionField)

}
