/*
 * Input that describes one payroute flow. The source, target and parent URNs, the allocation and
 * the priority have no defaults, so every caller must pass them. The other fields default to
 * Optional.Absent and stay out of the input unless set. Priority is a UInt, so it cannot be
 * negative.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterPayrouteFlowInput (
    val flowUrn: Optional<kotlin.String?> = Optional.Absent,
    val sourceUrn: String,
    val targetUrn: String,
    val parentUrn: String,
    val period: Optional<PayrouterEffectivePeriodInput?> = Optional.Absent,
    val allocation: PayrouterAllocationInput,
    val velocity: Optional<PayrouterVelocityInput?> = Optional.Absent,
    val priority: UInt,
    val categoryUrn: Optional<kotlin.String?> = Optional.Absent,
    val status: Optional<PayrouterFlowStatus?> = Optional.Absent,
    val attributes: Optional<Any?> = Optional.Absent
)
