package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.Optional

/**
 * Both fields are nullable and default to C.a, so neither is required.
 */
data class PayrouterCalendarScheduleInput(
    val cronExpression: Optional<String?> = C.a,
    val interval: Optional<String?> = C.a
)
