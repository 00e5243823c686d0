/*
 * Models loading of account verification data as loading, the verification model, or a failure
 * with its exception.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.UserAccountVerificationModel

sealed class UserAccountState {
    object Loading : UserAccountState()
    class Data(val data: UserAccountVerificationModel) : UserAccountState()
    class Error(val reason: RalvorioException) : UserAccountState()
}
