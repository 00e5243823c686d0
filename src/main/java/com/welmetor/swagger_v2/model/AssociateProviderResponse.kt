/*
 * Gson model for the reply to a provider association. Each property is filled from the JSON key
 * named in its SerializedName, and the nested enum decodes the AssociationStatus key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * associationStatus defaults to null. A missing key, or a status string that matches no constant,
 * leaves it null, so callers must handle that case.
 */
data class AssociateProviderResponse (

    @SerializedName("EmployerId")
    val employerId: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("SkipMessage")
    val skipMessage: String,
    @SerializedName("Content")
    val content: String,
    @SerializedName("UserName")
    val userName: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("TimesheetProviderType")
    val timesheetProviderType: String,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("AssociationStatus")
    val associationStatus: AssociationStatus? = null
) {

    /**
     * Each constant's JSON string is the same as its name and is also kept in value, so the status
     * can be sent back out without relying on the enum name.
     */
    @Suppress("SpellCheckingInspection")
    enum class AssociationStatus(val value: String){
        @SerializedName("Unassociated") Unassociated("Unassociated"),
        @SerializedName("Associated") Associated("Associated"),
        @SerializedName("ManualReview") ManualReview("ManualReview"),
        @SerializedName("EmployerChanged") EmployerChanged("EmployerChanged"),
        @SerializedName("ConnectionError") ConnectionError("ConnectionError"),
        @SerializedName("Rejected") Rejected("Rejected");
    }

}
