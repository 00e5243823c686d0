package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.E

/**
 * Every field is nullable and defaulted, so an empty period can be built.
 */
data class PayrouterEffectivePeriodInput(
    val startTiming: E<PayrouterActivationPolicy?> = C.a,
    val endCondition: E<PayrouterEndConditionInput?> = C.a,
    val schedule: E<PayrouterCalendarScheduleInput?> = C.a
)
