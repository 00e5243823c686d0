package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.Optional

/**
 * parent is the only required field; paging, ordering and filtering all default to C.a.
 */
data class PayrouterListPayrouteFlowsRequest(
    val parent: String,
    val pageSize: Optional<Int?> = C.a,
    val pageToken: Optional<String?> = C.a,
    val orderBy: Optional<String?> = C.a,
    val filterStrategy: Optional<PayrouterFlowFilterStrategy?> = C.a,
    val filterValues: Optional<List<String>?> = C.a
)
