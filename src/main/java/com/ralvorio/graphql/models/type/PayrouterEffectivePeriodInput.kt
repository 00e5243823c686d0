/*
 * Combines start timing, end condition and schedule inputs. Each defaults to Absent and is then
 * omitted, so any subset can be sent.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterEffectivePeriodInput(
    val startTiming: Optional<PayrouterStartTimingInput?> = Optional.Absent,
    val endCondition: Optional<PayrouterEndConditionInput?> = Optional.Absent,
    val schedule: Optional<PayrouterScheduleTypeInput?> = Optional.Absent
)
