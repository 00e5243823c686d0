package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.E

/**
 * All three allocation fields default to C.a, so any mix of them, including none, can be built.
 */
data class PayrouterAllocationInput(
    val amountAllocation: E<PayrouterAmountAllocationInput> = C.a,
    val bipsAllocation: E<PayrouterBipsAllocationInput> = C.a,
    val remainderAllocation: E<PayrouterAllocationRemainder> = C.a
)
