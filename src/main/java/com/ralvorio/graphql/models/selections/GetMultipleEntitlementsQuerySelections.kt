package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.BalanceItem
import com.ralvorio.graphql.models.type.BalanceResponse
import com.ralvorio.graphql.models.type.BalancesResponse
import com.ralvorio.graphql.models.type.EntitlementQuery
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.UInt32
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selections for entitlement.getBalancesForUser. They return a list of balances, each tied to a
 * listingId, with the same amount fields as GetEntitlementQuerySelections in a different order.
 */
object GetMultipleEntitlementsQuerySelections {

    @JvmField
    val balanceAmountSelections = listOf(
            j("accruedAmount", D3.b(UInt32.type), emptyList(), emptyList()),
            j("redeemedAmount", D3.b(UInt32.type), emptyList(), emptyList()),
            j("expiredAmount", D3.b(UInt32.type), emptyList(), emptyList()),
            j("pendingAmount", D3.b(UInt32.type), emptyList(), emptyList()),
            j("pendingBalanceExpirationUtc", D3.b(Time.type), emptyList(), emptyList()),
            j("currency", D3.b(GraphQLString.type), emptyList(), emptyList())
    )

    @JvmField
    val balanceItemSelections = listOf(
            j("listingId", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("balance", D3.b(BalanceResponse.type), emptyList(), balanceAmountSelections)
    )

    /**
     * balances is list-typed, so each BalanceItem is read with balanceItemSelections.
     */
    @JvmField
    val balancesSelections = ManualPaymentViewUtils.fieldList(
            "balances", ManualPaymentViewUtils.listType(BalanceItem.type), emptyList(), balanceItemSelections
    )

    /**
     * getBalancesForUser takes its arguments from EntitlementQuery.balancesForUserDefinition,
     * bound to the name "definition".
     */
    @JvmField
    val balancesForUserSelections = listOf(
            j(
                    "getBalancesForUser",
                    D3.b(BalancesResponse.type),
                    ManualPaymentViewUtils.argumentList(EntitlementQuery.balancesForUserDefinition, "definition"),
                    balancesSelections
            )
    )

    @JvmField
    val multipleEntitlementsSelections = ManualPaymentViewUtils.objectFieldList(
            "entitlement", EntitlementQuery.type, emptyList(), balancesForUserSelections
    )
}
