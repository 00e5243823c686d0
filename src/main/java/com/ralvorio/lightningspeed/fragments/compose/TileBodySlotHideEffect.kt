package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.I0
import androidx.compose.ui.platform.m0

// Acts on the controller once while the flag is set, then clears the flag.
internal fun tileBodySlotHideEffect(
    handle: I0?,
    isVisible: MutableState<Boolean>,
) {
    // Repeated calls do nothing until the flag is set again; a null handle still clears it.
    if (isVisible.value) {
        (handle as m0?)?.b()
        isVisible.value = false
    }
}
