/*
 * Result of posting a pay type: success, or an error carrying the exception.
 */
package com.landemex.features.funnel.signup

import com.ralvorio.core.exceptions.RalvorioException

sealed class SignUpPaycheckEvent {
    object PostPayTypeSuccess : SignUpPaycheckEvent()
    data class Error(val error: RalvorioException) : SignUpPaycheckEvent()
}
