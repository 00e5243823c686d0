/*
 * Models loading of the user's cash-out data as loading, its model, or a failure.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.UserCashoutModel

sealed class UserCashOutState {
    object Loading : UserCashOutState()
    class Data(val data: UserCashoutModel) : UserCashOutState()
    class Error(val reason: RalvorioException) : UserCashOutState()
}
