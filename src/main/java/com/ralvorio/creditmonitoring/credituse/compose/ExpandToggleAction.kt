/*
 * Toggles an expanded flag when invoked as a plain () -> Unit. It flips expanded, sets the shared
 * rotation ref to -180f, then reports the new value to onToggle.
 */
package com.ralvorio.creditmonitoring.credituse.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ExpandToggleAction(
    @JvmField val rotation: Ref.FloatRef,
    @JvmField val onToggle: (Boolean) -> Unit,
    @JvmField val expanded: MutableState<Boolean>,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        // kind picks a branch, but every branch runs the same three steps, so onToggle always gets
        // the value after the flip.
        when (kind) {
            0 -> {
                expanded.value = !expanded.value
                rotation.element = -180f
                onToggle(expanded.value)
            }
            1 -> {
                expanded.value = !expanded.value
                rotation.element = -180f
                onToggle(expanded.value)
            }
            else -> {
                expanded.value = !expanded.value
                rotation.element = -180f
                onToggle(expanded.value)
            }
        }
    }
}
