/*
 * Models loading of the user's bank data as loading, the bank model, or failure.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.UserBankModel

sealed class UserBankState {
    object Loading : UserBankState()
    class Data(val data: UserBankModel) : UserBankState()
    class Error(val reason: RalvorioException) : UserBankState()
}
