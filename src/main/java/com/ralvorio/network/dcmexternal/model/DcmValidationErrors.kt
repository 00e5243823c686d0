/*
 * Gson model for a validation error body carrying a single failure reason, read into a typed enum
 * rather than the plain String used by DcmValidationResponse.
 */
package com.ralvorio.network.dcmexternal.model

import com.google.gson.annotations.SerializedName

/**
 * The reason is null when the key is absent, and with Gson a reason name not listed in the enum
 * also deserializes to null instead of failing.
 */
data class DcmValidationErrors (
    @SerializedName("validationFailureReason")
    val validationFailureReason: ValidationFailureReason? = null
) {
    /**
     * The nineteen reasons are grouped by what they concern: the granter, the requester, the
     * pair's employer, or None. SerializedName controls the JSON mapping, and value holds the same
     * text for code that needs the raw string, so neither may change without breaking that match.
     */
    enum class ValidationFailureReason(val value: String) {
        /**
         * None is an ordinary reason value, separate from the field being null.
         */
        @SerializedName("None") None("None"),
        @SerializedName("GranterNotFound") GranterNotFound("GranterNotFound"),
        @SerializedName("GranterFailedRestore") GranterFailedRestore("GranterFailedRestore"),
        @SerializedName("GranterNeverSuccessfullyRestored") GranterNeverSuccessfullyRestored("GranterNeverSuccessfullyRestored"),
        @SerializedName("GranterReachedGrantLimit") GranterReachedGrantLimit("GranterReachedGrantLimit"),
        @SerializedName("RequesterNoValidPayDateFound") RequesterNoValidPayDateFound("RequesterNoValidPayDateFound"),
        @SerializedName("RequesterMaxAdjustmentScheduled") RequesterMaxAdjustmentScheduled("RequesterMaxAdjustmentScheduled"),
        @SerializedName("RequesterFailedRestore") RequesterFailedRestore("RequesterFailedRestore"),
        @SerializedName("RequesterNotFound") RequesterNotFound("RequesterNotFound"),
        @SerializedName("RequesterTooManyDeniedRequests") RequesterTooManyDeniedRequests("RequesterTooManyDeniedRequests"),
        @SerializedName("RequesterAlreadyCompletedRequest") RequesterAlreadyCompletedRequest("RequesterAlreadyCompletedRequest"),
        @SerializedName("RequesterNotAtPayPeriodMax") RequesterNotAtPayPeriodMax("RequesterNotAtPayPeriodMax"),
        @SerializedName("RequesterDoesNotHaveMaxForAdjustment") RequesterDoesNotHaveMaxForAdjustment("RequesterDoesNotHaveMaxForAdjustment"),
        @SerializedName("RequesterDidNotReferGranter") RequesterDidNotReferGranter("RequesterDidNotReferGranter"),
        /**
         * This is the only reason that names neither the granter nor the requester.
         */
        @SerializedName("EmployerMismatch") EmployerMismatch("EmployerMismatch"),
        @SerializedName("RequesterDDAActive") RequesterDDAActive("RequesterDDAActive"),
        @SerializedName("GranterDDAActive") GranterDDAActive("GranterDDAActive"),
        @SerializedName("RequesterEmploymentDurationShort") RequesterEmploymentDurationShort("RequesterEmploymentDurationShort"),
        @SerializedName("GranterEmploymentDurationShort") GranterEmploymentDurationShort("GranterEmploymentDurationShort")
    }
}
