package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.E

/**
 * requestId comes after defaulted updateMask, so positional construction must pass updateMask;
 * named arguments avoid that.
 */
data class PayrouterBatchUpdatePayrouteFlowsRequest(
    val parent: String,
    val requests: List<PayrouterFlowUpdateRequest>,
    val updateMask: E<OptionalFieldMask> = C.a,
    val requestId: String,
    val validateOnly: E<Boolean> = C.a,
    val allowMissing: E<Boolean> = C.a
)
