package com.landemex.debug.views

import androidx.compose.runtime.MutableState

/** Stores the checked value chosen by the user and reports it. */
class OnCheckedChangeLambda(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checkedState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        // Stored first so the reported value matches what the switch now shows.
        checkedState.value = it
        onCheckedChange.invoke(checkedState.value)
    }
}
