/*
 * Describes the result of linking a timesheet provider, as read from JSON by Gson.
 */
package com.landemex.models

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName accepts both the camelCase key and a capitalized alternate, so either JSON
 * casing fills the field. If both keys are present, Gson keeps whichever it reads last.
 * associationStatus may be absent and is then null.
 */
data class AssociateProviderResponseModel(
    @SerializedName(value = "employerId", alternate = ["EmployerId"]) val employerId: Int,
    @SerializedName(value = "message", alternate = ["Message"]) val message: String,
    @SerializedName(value = "skipMessage", alternate = ["SkipMessage"]) val skipMessage: String,
    @SerializedName(value = "content", alternate = ["Content"]) val content: String,
    @SerializedName(value = "userName", alternate = ["UserName"]) val userName: String,
    @SerializedName(value = "title", alternate = ["Title"]) val title: String,
    @SerializedName(value = "timesheetProviderType", alternate = ["TimesheetProviderType"]) val timesheetProviderType: String,
    @SerializedName(value = "success", alternate = ["Success"]) val success: Boolean,
    @SerializedName(value = "associationStatus", alternate = ["AssociationStatus"]) val associationStatus: AssociationStatusModel? = null
)
