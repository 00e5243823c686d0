/*
 * Gson-mapped record of one user's link to a timesheet provider, pairing the provider's id and
 * description with the hours and date last added and an optional association state.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Hours and date last added stay as the raw JSON strings, with no parsing here; associationStatus
 * defaults to null for Kotlin callers.
 */
data class UserTimesheetProvider (
    @SerializedName("Content")   val content: String,
    @SerializedName("UserName")   val userName: String,
    @SerializedName("TimeSheetProviderDescription")   val timeSheetProviderDescription: String,
    @SerializedName("TimeSheetProviderId")   val timeSheetProviderId: Int,
    @SerializedName("NumberOfHoursLastAdded")   val numberOfHoursLastAdded: String,
    @SerializedName("Title")   val title: String,
    @SerializedName("DateHoursLastAdded")   val dateHoursLastAdded: String,
    @SerializedName("AssociationStatus")   val associationStatus: UserTimesheetProvider.AssociationStatus? = null
) {
    /**
     * Each constant's SerializedName and value hold the same wire text, so value gives back the
     * exact string the JSON uses.
     */
    @Suppress("unused")
    enum class AssociationStatus(val value: String) {
        @SerializedName("Unassociated")
        Unassociated("Unassociated"),
        @SerializedName("Associated")
        Associated("Associated"),
        @SerializedName("ManualReview")
        ManualReview("ManualReview"),
        @SerializedName("EmployerChanged")
        EmployerChanged("EmployerChanged"),
        @SerializedName("ConnectionError")
        ConnectionError("ConnectionError"),
        @SerializedName("Rejected")
        Rejected("Rejected");
    }
}
