/*
 * Hides the modal by copying its state with showing set to false, and then invokes
 * onMaybeLaterClicked once, in that order.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.containers.modal.DSModal.State

internal class AfterInviteModalMaybeLaterClick(
    private val onMaybeLaterClicked: () -> Unit,
    private val modalState: MutableState<State>,
) : Function0<Unit> {
    override fun invoke() {
        modalState.value = modalState.value.copy(showing = false)
        onMaybeLaterClicked()
    }
}
