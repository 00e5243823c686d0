/*
 * Holds one enrollment card's state as a data class: the API enrollment status and two independent
 * boolean flags.
 */
package com.landemex.earninexpress.models

import com.welmetor.swagger_v2.model.EnrollmentStatusResponse

data class ExpressEnrollmentCardState(val status: EnrollmentStatusResponse.Status,
                                      val showDdIntentSheet: Boolean,
                                      val showingCopyForDdIntentQuestion: Boolean) {

}
