package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.Optional

/**
 * All four fields default to C.a, so calling the constructor with no arguments is valid.
 */
data class PayrouterListPayrouteSpecsRequest (
    val pageSize: Optional<Int?> = C.a,
    val pageToken: Optional<String?> = C.a,
    val filterStrategy: Optional<PayrouterPayrouteSpecFilterStrategy?> = C.a,
    val filterValues: Optional<List<String>?> = C.a
)
