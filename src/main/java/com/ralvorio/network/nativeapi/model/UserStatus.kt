package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * The account standing the server reports for a user, one constant a state (the platform's
 * UserStatus mirrors it). Gson picks the constant by its SerializedName; a value that matches no constant reads as
 * null.
 */
enum class UserStatus(val value: String) {
    @SerializedName("Unknown") Unknown("Unknown"),
    @SerializedName("Verified") Verified("Verified"),
    @SerializedName("InVerification") InVerification("InVerification"),
    @SerializedName("ManualDecisionRequired") ManualDecisionRequired("ManualDecisionRequired"),
    @SerializedName("AwaitingEmailVerification") AwaitingEmailVerification("AwaitingEmailVerification"),
    @SerializedName("DenyDueToFmd") DenyDueToFmd("DenyDueToFmd"),
    @SerializedName("DenyDueToPreviousUser") DenyDueToPreviousUser("DenyDueToPreviousUser"),
    @SerializedName("DenyDueToCustomerSupport") DenyDueToCustomerSupport("DenyDueToCustomerSupport"),
    @SerializedName("ClosedDueToEmployer") ClosedDueToEmployer("ClosedDueToEmployer"),
    @SerializedName("ClosedDueToUserAccess") ClosedDueToUserAccess("ClosedDueToUserAccess"),
    @SerializedName("ClosedDueToPayChange") ClosedDueToPayChange("ClosedDueToPayChange"),
    @SerializedName("ClosedDueToDebt") ClosedDueToDebt("ClosedDueToDebt"),
    @SerializedName("ClosedDueToCustomerSupport") ClosedDueToCustomerSupport("ClosedDueToCustomerSupport"),
    @SerializedName("ClosedDueToBtg") ClosedDueToBtg("ClosedDueToBtg"),
    @SerializedName("ClosedDueToReapplication") ClosedDueToReapplication("ClosedDueToReapplication"),
    @SerializedName("ClosedDueToFmd") ClosedDueToFmd("ClosedDueToFmd"),
    @SerializedName("ClosedDueToEmailChange") ClosedDueToEmailChange("ClosedDueToEmailChange"),
    @SerializedName("DeniedDueToLossOfAccess") DeniedDueToLossOfAccess("DeniedDueToLossOfAccess"),
    @SerializedName("ClosePending") ClosePending("ClosePending"),
    @SerializedName("ClosedDueToDeceased") ClosedDueToDeceased("ClosedDueToDeceased"),
    @SerializedName("DeniedDueToSCRA") DeniedDueToSCRA("DeniedDueToSCRA"),
    @SerializedName("BlacklistedDueToPreviousUser") BlacklistedDueToPreviousUser("BlacklistedDueToPreviousUser")
}
