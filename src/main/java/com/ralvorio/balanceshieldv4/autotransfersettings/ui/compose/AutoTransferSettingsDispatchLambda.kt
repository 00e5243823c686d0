/*
 * Picks its behaviour from the kind fixed at construction, so one class with no other state can
 * serve as many different callbacks. Every branch casts its argument first, so a value of the
 * wrong type throws ClassCastException, even in branches that otherwise do nothing.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent
import com.ralvorio.balanceshieldv4.shared.ExitModalInteractionEvent

/**
 * Shared stateless callbacks for the auto-transfer settings views. [kind] selects
 * which callback this instance acts as: the first ones ignore their event, the rest
 * apply the same semantics setup to their receiver.
 */
class AutoTransferSettingsDispatchLambda(val kind: Int) : (Any?) -> Unit {
    /**
     * The result is always Unit. The only visible effect is the semantics flag that kinds above 3
     * set on their receiver.
     */
    override fun invoke(value: Any?) {
        // Any kind not listed, such as a negative one or one above 21, falls to else and acts like
        // kinds 4 to 21.
        when (kind) {
            // Kinds 0 and 2 check that the event is an auto-transfer settings event and then drop
            // it, so a view given this callback does nothing with such events.
            0 -> value as BashV4AutoTransferSettingsInteractionEvent

            // Kinds 1 and 3 do the same for exit-modal events.
            1 -> value as ExitModalInteractionEvent

            2 -> value as BashV4AutoTransferSettingsInteractionEvent

            3 -> value as ExitModalInteractionEvent

            // Once set on a node, Compose exposes the test tags of that node and its descendants
            // as resource ids, which lets tools such as UI Automator find them.
            4 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            5 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            6 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            7 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            8 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            9 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            10 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            11 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            12 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            13 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            14 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            15 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            16 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            17 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            18 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            19 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            20 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            21 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }

            else -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
