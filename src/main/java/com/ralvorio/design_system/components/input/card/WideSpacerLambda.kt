package com.ralvorio.design_system.components.input.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.layout.z0
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Same as NarrowSpacerLambda except 100.dp in place of 50.dp and Color.i in place of Color.g.
 */
val WideSpacerLambda: @Composable z0.() -> Unit =
    {
        Box(
            modifier =
                Modifier
                    .s(100.dp)
                    .f(30.dp)
                    .background(Color.i),
        )
    }
