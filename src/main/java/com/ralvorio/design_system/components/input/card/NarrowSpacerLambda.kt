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
 * A Box with 50.dp passed to s, 30.dp passed to f and a Color.g background, called in a z0 scope.
 */
val NarrowSpacerLambda: @Composable z0.() -> Unit =
    {
        Box(
            modifier =
                Modifier
                    .s(50.dp)
                    .f(30.dp)
                    .background(Color.g),
        )
    }
