/*
 * Holds an optional pay schedule and an optional calendar schedule, both Absent by default; the
 * class does not check which one is set.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterScheduleTypeInput (
    val paySchedule: Optional<PayrouterPayScheduleInput?> = Optional.Absent,
    val calendarSchedule: Optional<PayrouterCalendarScheduleInput?> = Optional.Absent
)
