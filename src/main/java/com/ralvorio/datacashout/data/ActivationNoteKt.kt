package com.ralvorio.datacashout.data

import com.ralvorio.network.nativeapi.model.ActivationSuccessScreen

/**
 * Maps the success screen's note onto the app's note, constant by constant as toArrivalTime does;
 * null stays null.
 */
fun ActivationSuccessScreen.ActivationNote?.toActivationNote(): ActivationNote? {
    return when (this) {
        ActivationSuccessScreen.ActivationNote.PayrollInactiveActivation -> ActivationNote.PayrollInactiveActivation
        else -> null
    }
}
