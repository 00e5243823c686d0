/*
 * Logging parameters recording whether the balance alert is enabled; actMinusE31TestAssignment is
 * optional and written under the hyphenated key act-e31_test_assignment.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class BalanceShieldAlertParameters (
    @SerializedName("enable")
    val enable: Boolean,

    @SerializedName("act-e31_test_assignment")
    val actMinusE31TestAssignment: Int? = null
) : LoggingParamsBase {

}
