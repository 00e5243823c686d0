package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.Optional

/**
 * All three flags default to C.a, and nothing here limits how many may be true.
 */
data class PayrouterVelocityInput (
    val unspecified: Optional<Boolean?> = C.a,
    val standard: Optional<Boolean?> = C.a,
    val instant: Optional<Boolean?> = C.a
)
