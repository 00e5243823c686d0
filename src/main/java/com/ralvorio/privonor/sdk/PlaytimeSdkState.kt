/*
 * States the activity renders: a loader, nothing, or a retry modal with a string-resource message.
 */
package com.ralvorio.privonor.sdk

import androidx.annotation.StringRes

sealed interface PlaytimeSdkState {

    data object Loading : PlaytimeSdkState

    data object Loaded : PlaytimeSdkState

    data class Error(@StringRes val message: Int) : PlaytimeSdkState
}
