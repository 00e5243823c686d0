/*
 * Holds the intercept screen's state, just whether the error modal is visible, plus a helper that
 * counts a transfer as pending when its status is Created, Fulfilling or Fulfilled.
 */
package com.ralvorio.card.screens.autopayintercept.states

import com.ralvorio.data.home.model.TransferOut
import com.ralvorio.data.home.model.TransferOutStatus

data class AutoPayInterceptState(
    val isErrorModalVisible: Boolean = false,
) {

    companion object {
        @JvmStatic
        fun isPending(transferOut: TransferOut): Boolean =
            listOf(
                TransferOutStatus.Created,
                TransferOutStatus.Fulfilling,
                TransferOutStatus.Fulfilled,
            ).contains(transferOut.transferOutStatus)
    }
}
