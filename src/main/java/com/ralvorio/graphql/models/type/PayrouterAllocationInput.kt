/*
 * Groups three allocation inputs for amount, bips and remainder. Each is wrapped in Apollo
 * Optional, so it can be set, sent as null or left out.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterAllocationInput(
    val amountAllocation: Optional<PayrouterAmountAllocationInput?> = Optional.Absent,
    val bipsAllocation: Optional<PayrouterBipsAllocationInput?> = Optional.Absent,
    val remainderAllocation: Optional<PayrouterRemainderAllocationInput?> = Optional.Absent
)
