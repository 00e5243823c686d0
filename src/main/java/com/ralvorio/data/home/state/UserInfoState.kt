/*
 * Models loading of user info as loading, the info model, or a failure.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.UserInfoModel

sealed class UserInfoState {
    object Loading : UserInfoState()
    class Data(val data: UserInfoModel) : UserInfoState()
    class Error(val reason: RalvorioException) : UserInfoState()
}
