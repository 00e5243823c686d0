/*
 * Holds one timesheet entry's date, hours, amounts in Cents, hourly rate and provider type id, and
 * every field defaults to null.
 */
package com.ralvorio.data.home.model

import com.ralvorio.core.models.Cents

data class TimesheetItem(
    val date: String? = null,
    val totalHours: Double? = null,
    val availableHours: Double? = null,
    val totalCash: Cents? = null,
    val availableCash: Cents? = null,
    val hourlyRate: Cents? = null,
    val timeSheetProviderTypeId: Long? = null
)
