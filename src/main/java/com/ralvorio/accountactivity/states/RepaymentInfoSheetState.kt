/*
 * Holds a showing flag plus optional pay-cycle info, bullet text and a holiday note. By default
 * the sheet is hidden and has no content.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.accountactivity.states.activitydetails.PayCycleInfo

data class RepaymentInfoSheetState(
    val showing: Boolean = false,
    val payCycleInfo: PayCycleInfo? = null,
    val bulletPoints: List<String>? = null,
    val holidayNoteText: String? = null
)
