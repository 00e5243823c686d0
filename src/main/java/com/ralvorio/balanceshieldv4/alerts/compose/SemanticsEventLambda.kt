package com.ralvorio.balanceshieldv4.alerts.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Single-argument callbacks selected by [index]. */
class SemanticsEventLambda(@JvmField val index: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Index 0 serves both the slider and dead-zone callbacks; any index other than 0 or 1
        // needs a SemanticsPropertyReceiver.
        when (index) {
            // Preview slider and dead-zone callbacks do nothing.
            0 -> Unit
            // Preview exit modal callback does nothing.
            1 -> Unit
            else -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
