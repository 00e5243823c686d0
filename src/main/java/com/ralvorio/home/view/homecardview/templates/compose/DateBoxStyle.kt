package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.ui.graphics.Color

/**
 * Colours and border of one day box in the paycheck calendar (DayTile).
 */
internal data class DateBoxStyle(
    val backgroundColor: Color,
    val borderColor: Color,
    val textColor: Color,
    val showBorder: Boolean,
)
