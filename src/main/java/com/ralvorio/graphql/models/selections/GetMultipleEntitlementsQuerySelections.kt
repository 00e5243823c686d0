package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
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
            CompiledField.Builder("accruedAmount", D3.b(UInt32.type)).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("redeemedAmount", D3.b(UInt32.type)).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("expiredAmount", D3.b(UInt32.type)).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("pendingAmount", D3.b(UInt32.type)).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("pendingBalanceExpirationUtc", D3.b(Time.type)).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("currency", D3.b(GraphQLString.type)).arguments(emptyList()).selections(emptyList()).build()
    )

    @JvmField
    val balanceItemSelections = listOf(
            CompiledField.Builder("listingId", D3.b(GraphQLString.type)).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("balance", D3.b(BalanceResponse.type)).arguments(emptyList()).selections(balanceAmountSelections).build()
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
            CompiledField.Builder("getBalancesForUser", D3.b(BalancesResponse.type)).arguments(ManualPaymentViewUtils.argumentList(EntitlementQuery.balancesForUserDefinition, "definition")).selections(balancesSelections).build()
    )

    @JvmField
    val multipleEntitlementsSelections = ManualPaymentViewUtils.objectFieldList(
            "entitlement", EntitlementQuery.type, emptyList(), balancesForUserSelections
    )
}
