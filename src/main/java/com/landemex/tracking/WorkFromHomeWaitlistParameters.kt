/*
 * Defines a logging payload for the work-from-home waitlist, with a required element name and an
 * optional typed element.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class WorkFromHomeWaitlistParameters(
    @SerializedName("elementName") val elementName: String,
    @SerializedName("WorkFromHomeWaitlistElementName") val workFromHomeWaitlistElementName: WorkFromHomeWaitlistElementName? = null
) : LoggingParamsBase {
    /**
     * Only one constant exists, so a non-null value is always "wfh-waitlist-faq-button".
     */
    enum class WorkFromHomeWaitlistElementName(val value: String) {
        @SerializedName("wfh-waitlist-faq-button") WfhMinusWaitlistMinusFaqMinusButton("wfh-waitlist-faq-button")
    }
}
