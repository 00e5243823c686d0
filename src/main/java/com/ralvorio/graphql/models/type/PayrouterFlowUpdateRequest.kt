/*
 * One entry in PayrouterBatchUpdatePayrouteFlowsRequest.requests: a required flow input plus an
 * updateMask and an etag, both optional.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterFlowUpdateRequest(
    val flow: PayrouterPayrouteFlowInput,
    val updateMask: Optional<List<String>?> = Optional.Absent,
    val etag: Optional<String?> = Optional.Absent
)
