/*
 * Batch update input where parent, requests and requestId are always required. The three Optional
 * fields default to Absent and are left out unless set.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterBatchUpdatePayrouteFlowsRequest(
    val parent: String,
    val requests: List<PayrouterFlowUpdateRequest>,
    val updateMask: Optional<List<String>?> = Optional.Absent,
    val requestId: String,
    val validateOnly: Optional<Boolean?> = Optional.Absent,
    val allowMissing: Optional<Boolean?> = Optional.Absent
)
