/*
 * Function object that sets the given Boolean state to false when invoked.
 */
package com.ralvorio.design_system.playground.components

import androidx.compose.runtime.MutableState

class ResetFlagAction(val flagState: MutableState<Boolean>, val index: Int) : () -> Unit {
    override fun invoke() {
        flagState.value = false
    }
}
