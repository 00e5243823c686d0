package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.E

/**
 * All three flags default to C.a, and nothing here limits how many may be true.
 */
data class PayrouterVelocityInput (
    val unspecified: E<Boolean?> = C.a,
    val standard: E<Boolean?> = C.a,
    val instant: E<Boolean?> = C.a
)
