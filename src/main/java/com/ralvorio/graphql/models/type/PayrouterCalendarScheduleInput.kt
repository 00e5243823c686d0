package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.E

/**
 * Both fields are nullable and default to C.a, so neither is required.
 */
data class PayrouterCalendarScheduleInput(
    val cronExpression: E<String?> = C.a,
    val interval: E<String?> = C.a
)
