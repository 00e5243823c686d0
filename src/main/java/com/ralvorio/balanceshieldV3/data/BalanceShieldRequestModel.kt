/*
 * Holds a transfer method, an alerts flag, and a threshold and a tip in cents as read-only fields,
 * with hand-written equality, hashing and text form. Its companion separately carries a Compose
 * helper on DS. That helper remembers a MutableState of a toast state across recompositions and
 * rebuilds it when the state passed in changes.
 */
package com.ralvorio.balanceshieldV3.data

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.theme.DS

class BalanceShieldRequestModel(
    @JvmField val bashTransferMethod: BashTransferMethod,
    @JvmField val alertsEnabled: Boolean,
    @JvmField val selectedThresholdInCents: Int,
    @JvmField val tipInCents: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceShieldRequestModel) return false
        // The transfer method is compared by reference rather than with equals, so two models
        // match only when they hold the very same instance.
        if (bashTransferMethod !== other.bashTransferMethod) return false
        if (alertsEnabled != other.alertsEnabled) return false
        if (selectedThresholdInCents != other.selectedThresholdInCents) return false
        return tipInCents == other.tipInCents
    }

    override fun hashCode(): Int {
        // With method hash h, alerts on, threshold 500 and tip 100, the result is
        // ((h*31+1)*31+500)*31+100, and Int overflow wraps silently. Equal models always yield
        // equal hashes, since every field used here is also checked in equals.
        var result = bashTransferMethod.hashCode()
        result = result * 31 + (if (alertsEnabled) 1 else 0)
        result = result * 31 + selectedThresholdInCents.hashCode()
        result = result * 31 + tipInCents.hashCode()
        return result
    }

    override fun toString(): String =
        "BalanceShieldRequestModel(bashTransferMethod=$bashTransferMethod, alertsEnabled=$alertsEnabled, selectedThresholdInCents=$selectedThresholdInCents, tipInCents=$tipInCents)"

    companion object {
        /**
         * Returns a remembered MutableState holding the toast state. changedFlags carries the
         * Compose change flags and defaultMask the defaults mask.
         */
        @JvmStatic
        fun DS.rememberToastState(state: DSToast.State?, composer: Composer, changedFlags: Int, defaultMask: Int): MutableState<DSToast.State> {
            var toastState = state
            composer.startReplaceableGroup(715348019)
            // Bit 0 of the default mask means the caller omitted the state.
            if (defaultMask and 1 != 0) {
                toastState = DSToast.State()
            }
            if (isTraceInProgress()) {
                traceEventStart(715348019, changedFlags, -1, "com.ralvorio.design_system.components.feedback.toast.rememberToastState (Toast.kt:204)")
            }
            composer.startReplaceableGroup(1157296644)
            // A new MutableState is created on first composition (Composer.Empty) or whenever
            // toastState differs from the last value seen. Otherwise the earlier state object is
            // reused, along with any writes made to it.
            val changed = composer.changed(toastState)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue == Composer.Empty) {
                rememberedValue = mutableStateOf(toastState)
                composer.updateRememberedValue(rememberedValue)
            }
            // The inner group closes before the outer one; an unmatched start or end would
            // misalign the composer's groups.
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val mutableState = rememberedValue as MutableState<DSToast.State>
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            return mutableState
        }
    }
}
