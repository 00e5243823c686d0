/*
 * Selection handler for one status option on the debug screen: when the option is picked, it
 * writes its status both to the screen's statusState and to the shared BankedEWADebugData. The
 * selector and the debug data therefore agree.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.compose.runtime.MutableState
import com.ralvorio.data.home.BankedEWADebugData
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.design_system.components.input.base.DSBaseInputControl

class BankedEwaStatusSelection(
    val status: BankedEwaStatus,
    val statusState: MutableState<Any?>,
    val variant: Int
) : Function1<DSBaseInputControl.SelectedStatus, Unit> {

    // Both variants store the chosen status in the screen state and the debug data.
    override fun invoke(selectedStatus: DSBaseInputControl.SelectedStatus) {
        when (variant) {
            0 -> {
                statusState.value = status
                BankedEWADebugData.status = status
            }
            else -> {
                statusState.value = status
                BankedEWADebugData.status = status
            }
        }
    }
}
