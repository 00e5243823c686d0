package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.Optional

/**
 * Neither field is required, and no check here stops both from being set.
 */
data class PayrouterStartTimingInput (
    val startDate: Optional<DateTime?> = C.a,
    val startImmediately: Optional<Boolean?> = C.a
)
