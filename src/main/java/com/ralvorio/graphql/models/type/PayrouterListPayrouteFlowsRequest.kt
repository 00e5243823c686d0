package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.E

/**
 * parent is the only required field; paging, ordering and filtering all default to C.a.
 */
data class PayrouterListPayrouteFlowsRequest(
    val parent: String,
    val pageSize: E<Int?> = C.a,
    val pageToken: E<String?> = C.a,
    val orderBy: E<String?> = C.a,
    val filterStrategy: E<PayrouterFlowFilterStrategy?> = C.a,
    val filterValues: E<List<String>?> = C.a
)
