package com.ralvorio.design_system.components.input.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Same as NarrowSpacerLambda except 100.dp wide and a red background.
 */
val WideSpacerLambda: @Composable RowScope.() -> Unit =
    {
        Box(
            modifier =
                Modifier
                    .width(100.dp)
                    .height(30.dp)
                    .background(Color.Red),
        )
    }
