/*
 * Describes a user's link to a timesheet provider: display strings, the provider id, when hours
 * were last added, and an association status that defaults to null.
 */
package com.ralvorio.data.earnings.repo

data class UserTimesheetProviderModel(
    val content: String,
    val userName: String,
    val timeSheetProviderDescription: String,
    val timeSheetProviderId: Int,
    val numberOfHoursLastAdded: String,
    val title: String,
    val dateHoursLastAdded: String,
    val associationStatus: AssociationStatus? = null
) {
    enum class AssociationStatus {
        UNASSOCIATED,
        ASSOCIATED,
        MANUAL_REVIEW,
        EMPLOYER_CHANGED,
        CONNECTION_ERROR,
        REJECTED
    }
}
