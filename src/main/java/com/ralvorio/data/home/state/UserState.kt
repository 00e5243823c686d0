/*
 * Models loading of the home state as loading, its model, or a failure.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.HomeStateModel

sealed class UserState {
    object Loading : UserState()
    class Data(val data: HomeStateModel) : UserState()
    class Error(val reason: RalvorioException) : UserState()
}
