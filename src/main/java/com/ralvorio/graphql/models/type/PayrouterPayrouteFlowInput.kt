package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.E

/**
 * sourceUrn, targetUrn, parentUrn, allocation and priority have no defaults, and priority is
 * unsigned, so it cannot be negative.
 */
data class PayrouterPayrouteFlowInput (
    val flowUrn: E<kotlin.String?> = C.a,
    val sourceUrn: String,
    val targetUrn: String,
    val parentUrn: String,
    val period: E<kotlin.String?> = C.a,
    val allocation: PayrouterAllocationInput,
    val velocity: E<PayrouterVelocityInput?> = C.a,
    val priority: UInt,
    val categoryUrn: E<kotlin.String?> = C.a,
    val status: E<kotlin.String?> = C.a,
    val attributes: E<kotlin.String?> = C.a
)
