/*
 * Models loading of the user's referral data as loading, its model, or a failure with its
 * exception.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.UserReferralStateModel

sealed class UserReferralState {
    object Loading : UserReferralState()
    class Data(val data: UserReferralStateModel) : UserReferralState()
    class Error(val reason: RalvorioException) : UserReferralState()
}
