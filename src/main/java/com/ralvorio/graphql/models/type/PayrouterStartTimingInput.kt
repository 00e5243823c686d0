/*
 * Start timing input with an untyped start date and an immediate-start flag, both optional.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterStartTimingInput (
    val startDate: Optional<Any?> = Optional.Absent,
    val startImmediately: Optional<Boolean?> = Optional.Absent
)
