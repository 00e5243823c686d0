package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.E

/**
 * All four fields default to C.a, so calling the constructor with no arguments is valid.
 */
data class PayrouterListPayrouteSpecsRequest (
    val pageSize: E<Int?> = C.a,
    val pageToken: E<String?> = C.a,
    val filterStrategy: E<PayrouterPayrouteSpecFilterStrategy?> = C.a,
    val filterValues: E<List<String>?> = C.a
)
