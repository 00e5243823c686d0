package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.y

import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent
import com.ralvorio.balanceshieldv4.shared.ExitModalInteractionEvent

/**
 * Shared stateless callbacks for the auto-transfer settings views. [kind] selects
 * which callback this instance acts as: the first ones ignore their event, the rest
 * apply the same semantics setup to their receiver.
 */
class AutoTransferSettingsDispatchLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each branch casts its argument, so a value of the wrong type throws ClassCastException.
        // Kinds 0 to 3 do nothing beyond that cast.
        when (kind) {
            0 -> value as BashV4AutoTransferSettingsInteractionEvent

            1 -> value as ExitModalInteractionEvent

            2 -> value as BashV4AutoTransferSettingsInteractionEvent

            3 -> value as ExitModalInteractionEvent

            // Every kind from 4 up, including any kind not listed, runs the same y.a call.
            // Renumbering or adding kinds therefore changes nothing for these callers.
            4 -> y.a(value as SemanticsPropertyReceiver)

            5 -> y.a(value as SemanticsPropertyReceiver)

            6 -> y.a(value as SemanticsPropertyReceiver)

            7 -> y.a(value as SemanticsPropertyReceiver)

            8 -> y.a(value as SemanticsPropertyReceiver)

            9 -> y.a(value as SemanticsPropertyReceiver)

            10 -> y.a(value as SemanticsPropertyReceiver)

            11 -> y.a(value as SemanticsPropertyReceiver)

            12 -> y.a(value as SemanticsPropertyReceiver)

            13 -> y.a(value as SemanticsPropertyReceiver)

            14 -> y.a(value as SemanticsPropertyReceiver)

            15 -> y.a(value as SemanticsPropertyReceiver)

            16 -> y.a(value as SemanticsPropertyReceiver)

            17 -> y.a(value as SemanticsPropertyReceiver)

            18 -> y.a(value as SemanticsPropertyReceiver)

            19 -> y.a(value as SemanticsPropertyReceiver)

            20 -> y.a(value as SemanticsPropertyReceiver)

            21 -> y.a(value as SemanticsPropertyReceiver)

            else -> y.a(value as SemanticsPropertyReceiver)
        }
    }
}
