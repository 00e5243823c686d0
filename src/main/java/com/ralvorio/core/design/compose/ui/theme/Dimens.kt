package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.ui.unit.dp

/** The padding scale RalvorioDimensions carries, smallest to largest. */
val PaddingXxxSmall = 2.dp
val PaddingXxSmall = 4.dp
val PaddingXSmall = 8.dp
val PaddingSmall = 12.dp
val PaddingMedium = 16.dp
val PaddingLarge = 24.dp
val PaddingXLarge = 32.dp
val PaddingXxLarge = 40.dp
