package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.Optional

/**
 * sourceUrn, targetUrn, parentUrn, allocation and priority have no defaults, and priority is
 * unsigned, so it cannot be negative.
 */
data class PayrouterPayrouteFlowInput (
    val flowUrn: Optional<kotlin.String?> = C.a,
    val sourceUrn: String,
    val targetUrn: String,
    val parentUrn: String,
    val period: Optional<kotlin.String?> = C.a,
    val allocation: PayrouterAllocationInput,
    val velocity: Optional<PayrouterVelocityInput?> = C.a,
    val priority: UInt,
    val categoryUrn: Optional<kotlin.String?> = C.a,
    val status: Optional<kotlin.String?> = C.a,
    val attributes: Optional<kotlin.String?> = C.a
)
