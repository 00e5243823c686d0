package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.Optional

/**
 * Every field is nullable and defaulted, so an empty period can be built.
 */
data class PayrouterEffectivePeriodInput(
    val startTiming: Optional<PayrouterActivationPolicy?> = C.a,
    val endCondition: Optional<PayrouterEndConditionInput?> = C.a,
    val schedule: Optional<PayrouterCalendarScheduleInput?> = C.a
)
