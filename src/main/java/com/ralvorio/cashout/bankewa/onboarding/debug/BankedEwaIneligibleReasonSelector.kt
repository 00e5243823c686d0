/*
 * Selection handler for one ineligible-reason option on the debug screen: when the option is
 * picked, it writes its reason both to the screen's reasonState and to the shared
 * BankedEWADebugData. The UI and the debug data therefore show the same choice.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.compose.runtime.MutableState
import com.ralvorio.data.home.BankedEWADebugData
import com.ralvorio.data.home.model.BankedEwaIneligibleReason
import com.ralvorio.design_system.components.input.base.DSBaseInputControl

class BankedEwaIneligibleReasonSelection(
    val reason: BankedEwaIneligibleReason,
    val reasonState: MutableState<Any?>,
    val variant: Int
) : Function1<DSBaseInputControl.SelectedStatus, Unit> {

    // Both variants store the chosen reason in the screen state and the debug data.
    override fun invoke(selectedStatus: DSBaseInputControl.SelectedStatus) {
        when (variant) {
            0 -> {
                reasonState.value = reason
                BankedEWADebugData.ineligibleReason = reason
            }
            else -> {
                reasonState.value = reason
                BankedEWADebugData.ineligibleReason = reason
            }
        }
    }
}
