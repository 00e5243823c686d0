/*
 * Parameters for a screen-view logging event, written by Gson under the keys screenName and
 * source. Both default to null. The constants hold the names of the manage and update work-email
 * screens.
 */
package com.landemex.features.workemailverification.tracker

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class CustomUserViewedScreenParameters(
    @SerializedName("screenName")
    val screenName: String? = null,
    @SerializedName("source")
    val source: String? = null
): LoggingParamsBase {
    companion object {
        const val MANAGE_WORK_EMAIL_SCREEN = "Manage Work Email Screen"
        const val UPDATE_WORK_EMAIL_SCREEN = "Update Work Email Screen"
    }
}
