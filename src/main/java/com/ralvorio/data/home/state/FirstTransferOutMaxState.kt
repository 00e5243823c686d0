/*
 * Models fetching the first transfer-out maximum as loading, a success amount in cents, or a
 * failure carrying its exception.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents

sealed class FirstTransferOutMaxState {
    object Loading : FirstTransferOutMaxState()
    class Data(val firstTransferOutMax: Cents) : FirstTransferOutMaxState()
    class Error(val reason: RalvorioException) : FirstTransferOutMaxState()
}
