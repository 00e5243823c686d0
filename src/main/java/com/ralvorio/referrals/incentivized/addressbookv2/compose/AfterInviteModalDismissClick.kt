/*
 * Hides the after-invite modal by writing a copy of its state with showing set to false. No
 * callback is run.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.containers.modal.DSModal.State

internal class AfterInviteModalDismissClick(private val modalState: MutableState<State>) : Function0<Unit> {
    override fun invoke() {
        modalState.value = modalState.value.copy(showing = false)
    }
}
