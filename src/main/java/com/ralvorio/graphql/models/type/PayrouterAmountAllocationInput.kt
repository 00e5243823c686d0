/*
 * Input carrying one required MoneyInput amount, with no Optional wrapper.
 */
package com.ralvorio.graphql.models.type

data class PayrouterAmountAllocationInput(
    val amount: MoneyInput
)
