/*
 * Outcomes of posting a pay type: plain success, success but the product can't be used (with a
 * reason), success with an unsupported bank (with employment status), or an error.
 */
package com.landemex.features.funnel.signup

import com.landemex.models.AHSignupInfo
import com.ralvorio.core.exceptions.RalvorioException

sealed class SignUpPayCheckEventV2 {
    object PostPayTypeSuccessPayCheck : SignUpPayCheckEventV2()
    data class PostPayTypeSuccessCannotUseActiveHours(val reason: AHSignupInfo.UnsupportedReason) : SignUpPayCheckEventV2()
    data class PostPayTypeSuccessUnSupportedBank(val isEmployed: Boolean) : SignUpPayCheckEventV2()
    data class Error(val error: RalvorioException) : SignUpPayCheckEventV2()
}
