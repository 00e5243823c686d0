/*
 * Describes the response shape of the single-balance entitlement query: entitlement, then balance,
 * then six non-null balance scalars. The balance field is the only one here given arguments.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.BalanceResponse
import com.ralvorio.graphql.models.type.EntitlementQuery
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.UInt32
import com.apollographql.apollo.api.notNull

object GetEntitlementQuerySelections {
    /**
     * All six fields are non-null. The four amounts are UInt32, pendingBalanceExpirationUtc is
     * Time and currency is a string.
     */
    @JvmField
    val balanceSelections = listOf(
            CompiledField.Builder("pendingBalanceExpirationUtc", Time.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("pendingAmount", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("currency", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("accruedAmount", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("redeemedAmount", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("expiredAmount", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Unlike the other joined fields, this one has a non-empty argument list. It comes from
     * ManualPaymentViewUtils.checkedListInstance over EntitlementQuery.balanceDefinition. The root
     * entitlement list below reads this property, so it must stay declared after it.
     */
    @JvmField
    val entitlementBalanceSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "balance",
            BalanceResponse.type,
            ManualPaymentViewUtils.checkedListInstance(EntitlementQuery.balanceDefinition, "definition"),
            balanceSelections
    )

    //GetEntitlementQuery
    @JvmField
    val entitlementSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "entitlement", EntitlementQuery.type, emptyList(), entitlementBalanceSelections
    )
}
