/*
 * Names the three schedule frequencies: weekly, biweekly and monthly.
 */
package com.landemex.savings.models

enum class ScheduleType {
    WEEKLY,
    BIWEEKLY,
    MONTHLY
}
