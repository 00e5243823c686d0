package com.landemex.debug.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.landemex.debug.DebugControl

/** Creates the checked state, starting from the toggle's current value. */
class CreateToggleStateLambda(private val toggle: DebugControl.Toggle) : () -> MutableState<Boolean> {
    /**
     * Reads isChecked once; later changes to the toggle are not reflected in this state.
     */
    override operator fun invoke(): MutableState<Boolean> = mutableStateOf(toggle.isChecked)
}
