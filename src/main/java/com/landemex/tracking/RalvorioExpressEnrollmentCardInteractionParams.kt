/*
 * Logs a tap on the enrollment card as a free-form element name plus the user's enrollment stage,
 * which Gson writes as one of three fixed eex- strings.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class RalvorioExpressEnrollmentCardInteractionParams(
    @SerializedName("elementName")
    val elementName: String,
    @SerializedName("enrollmentStatus")
    val enrollmentStatus: EnrollmentStatus
): LoggingParamsBase {
    /**
     * Gson uses the annotation, while value repeats each string for code that needs it directly.
     */
    enum class EnrollmentStatus(val value: String) {
        @SerializedName("eex-not-started")
        NotMinusStarted("eex-not-started"),
        @SerializedName("eex-dropped-off-kyc")
        DroppedMinusOffMinusKyc("eex-dropped-off-kyc"),
        @SerializedName("eex-completed-kyc")
        CompletedMinusKyc("eex-completed-kyc"),
    }

}
