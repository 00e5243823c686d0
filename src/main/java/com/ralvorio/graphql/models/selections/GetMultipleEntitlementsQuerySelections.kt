/*
 * Describes the response shape of the multi-listing entitlement query: entitlement, then
 * getBalancesForUser, then a balances collection. Each item in it pairs a listingId with a
 * non-null balance object of six non-null scalars. This query shares the entitlement root and
 * EntitlementQuery type with the single-balance query, but selects a different child under it.
 */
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
import com.apollographql.apollo.api.notNull

object GetMultipleEntitlementsQuerySelections {

    /**
     * The same six scalars as the single-balance selection, listed in a different order.
     */
    @JvmField
    val balanceAmountSelections = listOf(
            CompiledField.Builder("accruedAmount", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("redeemedAmount", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("expiredAmount", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("pendingAmount", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("pendingBalanceExpirationUtc", Time.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("currency", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Each balances entry selects a non-null listingId string and the non-null balance object
     * built from balanceAmountSelections.
     */
    @JvmField
    val balanceItemSelections = listOf(
            CompiledField.Builder("listingId", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("balance", BalanceResponse.type.notNull()).arguments(emptyList()).selections(balanceAmountSelections).build()
    )

    @JvmField
    val balancesSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "balances", ManualPaymentViewUtils.wrapAdapterWithList(BalanceItem.type), emptyList(), balanceItemSelections
    )

    /**
     * getBalancesForUser is built directly with CompiledField.Builder and marked non-null. Its
     * arguments come from checkedListInstance over EntitlementQuery.balancesForUserDefinition, and
     * its children are the balances list above.
     */
    @JvmField
    val balancesForUserSelections = listOf(
            CompiledField.Builder("getBalancesForUser", BalancesResponse.type.notNull()).arguments(ManualPaymentViewUtils.checkedListInstance(EntitlementQuery.balancesForUserDefinition, "definition")).selections(balancesSelections).build()
    )

    /**
     * Root entitlement field, nullable and without arguments.
     */
    @JvmField
    val multipleEntitlementsSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "entitlement", EntitlementQuery.type, emptyList(), balancesForUserSelections
    )
}
