/*
 * Result of a sign-up access check: Granted, Denied, or Error carrying a RalvorioException.
 */
package com.ralvorio.data.authentication.models

import com.ralvorio.core.exceptions.RalvorioException

sealed class GetSignUpAccess {
    object Granted: GetSignUpAccess()
    object Denied: GetSignUpAccess()
    data class Error(val error: RalvorioException): GetSignUpAccess()
}
