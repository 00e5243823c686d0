/*
 * Models the account API request as loading, a loaded account model, or a failure with its
 * exception.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.RalvorioAccountApiModel

sealed class RalvorioAccountApiState {
    object Loading : RalvorioAccountApiState()
    class Data(val data: RalvorioAccountApiModel) : RalvorioAccountApiState()
    class Error(val reason: RalvorioException) : RalvorioAccountApiState()
}
