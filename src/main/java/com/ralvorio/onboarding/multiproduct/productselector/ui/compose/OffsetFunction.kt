package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

// Vertical offset read from the animated Dp state on each layout pass.
internal fun verticalOffset(offset: State<Dp>): (Density) -> IntOffset =
    { density -> IntOffset(0, with(density) { offset.value.roundToPx() }) }
