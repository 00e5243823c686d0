package com.landemex.debug.views

import androidx.compose.runtime.MutableState

/** Flips the checked state and reports the new value. */
class ToggleCheckedLambda(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checkedState: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        checkedState.value = !checkedState.value
        // Read after the flip, so the caller gets the new value: false becomes true.
        onCheckedChange.invoke(checkedState.value)
    }
}
