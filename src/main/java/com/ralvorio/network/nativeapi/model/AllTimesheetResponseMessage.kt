/*
 * Wraps the timesheet provider list from a reply.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

class AllTimesheetResponseMessage(
    @SerializedName("TimeSheetProviders")
    val timeSheetProviders: List<TimesheetProvider>,
) {
    /**
     * Lists compare element by element in order, so the same providers in another order are
     * unequal, and the hash is the list's own hash.
     */
    override fun equals(other: Any?) =
        if (this === other) true
        else if (other !is AllTimesheetResponseMessage) false
        else timeSheetProviders == other.timeSheetProviders

    override fun hashCode() = 31.let {
        var result = timeSheetProviders.hashCode()
        result
    }

    override fun toString() =
        "AllTimesheetResponseMessage(" +
            "timeSheetProviders=$timeSheetProviders)"
}
