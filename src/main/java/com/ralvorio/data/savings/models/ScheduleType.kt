/*
 * The schedule frequencies; fetch defaults to WEEKLY when no schedule is stored.
 */
package com.ralvorio.data.savings.models

enum class ScheduleType {
    WEEKLY, BIWEEKLY, MONTHLY, PAYCHECK
}
