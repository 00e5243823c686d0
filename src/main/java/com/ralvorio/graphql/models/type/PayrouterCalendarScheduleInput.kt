/*
 * Schedule input whose cron expression and interval strings both default to Absent.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class PayrouterCalendarScheduleInput(
    val cronExpression: Optional<String?> = Optional.Absent,
    val interval: Optional<String?> = Optional.Absent
)
