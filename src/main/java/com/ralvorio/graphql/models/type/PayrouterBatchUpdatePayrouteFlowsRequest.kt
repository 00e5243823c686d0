package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.Optional

/**
 * requestId comes after defaulted updateMask, so positional construction must pass updateMask;
 * named arguments avoid that.
 */
data class PayrouterBatchUpdatePayrouteFlowsRequest(
    val parent: String,
    val requests: List<PayrouterFlowUpdateRequest>,
    val updateMask: Optional<OptionalFieldMask> = C.a,
    val requestId: String,
    val validateOnly: Optional<Boolean> = C.a,
    val allowMissing: Optional<Boolean> = C.a
)
