package com.ralvorio.balanceshieldv4.customtip.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Shared stateless callbacks for the custom tip sheet. Kind 0 ignores the given amount;
 * the other kinds apply the same semantics setup to their receiver.
 */
class SemanticsSetupLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Ignores the amount. The cast throws ClassCastException for anything other than an
            // Int.
            0 -> value as Int
            // Kinds 1 and above, including unlisted kinds, all run the same y.a call.
            1 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            2 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            3 -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            else -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
