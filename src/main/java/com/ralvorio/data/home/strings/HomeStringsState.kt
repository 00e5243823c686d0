/*
 * The stages a home strings load can be in: running, failed with a reason, or loaded.
 */
package com.ralvorio.data.home.strings

import com.ralvorio.core.exceptions.RalvorioException

sealed class HomeStringsState {

    object Loading : HomeStringsState()

    class Error(internal val reason: RalvorioException) : HomeStringsState()

    class Data(val data: Map<String, HomeStringModel>) : HomeStringsState()
}
