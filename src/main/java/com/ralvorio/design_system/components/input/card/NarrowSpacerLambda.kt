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
 * A Box 50.dp wide and 30.dp high with a light grey background, called in a Row scope.
 */
val NarrowSpacerLambda: @Composable RowScope.() -> Unit =
    {
        Box(
            modifier =
                Modifier
                    .width(50.dp)
                    .height(30.dp)
                    .background(Color.LightGray),
        )
    }
