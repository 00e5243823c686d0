/*
 * Models loading of account and routing info strings as loading, data or failure.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException

sealed class RalvorioAccountRoutingInfoState {
    object Loading : RalvorioAccountRoutingInfoState()
    data class Data(val accountInfo: String, val routingInfo: String) :
        RalvorioAccountRoutingInfoState()

    /**
     * The reason is private and nullable, so callers can detect a failure but cannot read its
     * cause.
     */
    class Error(private val reason: RalvorioException?) : RalvorioAccountRoutingInfoState()
}
