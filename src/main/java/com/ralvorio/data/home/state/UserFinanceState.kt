/*
 * Models loading of the user's finance data as loading, its model, or a failure.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.UserFinanceModel

sealed class UserFinanceState {
    object Loading : UserFinanceState()
    class Data(val data: UserFinanceModel) : UserFinanceState()
    class Error(val reason: RalvorioException) : UserFinanceState()
}
