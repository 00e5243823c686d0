package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.Optional

/**
 * All three allocation fields default to C.a, so any mix of them, including none, can be built.
 */
data class PayrouterAllocationInput(
    val amountAllocation: Optional<PayrouterAmountAllocationInput> = C.a,
    val bipsAllocation: Optional<PayrouterBipsAllocationInput> = C.a,
    val remainderAllocation: Optional<PayrouterAllocationRemainder> = C.a
)
