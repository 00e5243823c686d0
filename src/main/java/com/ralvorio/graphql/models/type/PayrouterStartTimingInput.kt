package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.E

/**
 * Neither field is required, and no check here stops both from being set.
 */
data class PayrouterStartTimingInput (
    val startDate: E<DateTime?> = C.a,
    val startImmediately: E<Boolean?> = C.a
)
