package com.ralvorio.lightningspeed.debit.card.ui.compose

import androidx.compose.ui.unit.Dp
import com.ralvorio.design_system.components.actions.button.DSButton

/**
 * Groups layout values chosen per screen size.
 */
internal data class ScreenSizeConfig(
    val isSmallScreen: Boolean,
    val imageHeight: Dp,
    val buttonSize: DSButton.Size
)
