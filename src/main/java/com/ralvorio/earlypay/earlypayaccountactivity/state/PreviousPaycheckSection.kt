/*
 * One previous paycheck's title and id, with optional details that default to null.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.state

data class PreviousPaycheckSection(
    val title: String,
    val activityId: String,
    val isLoading: Boolean = false,
    val paycheckDetails: PreviousPaycheckOverview? = null
)
