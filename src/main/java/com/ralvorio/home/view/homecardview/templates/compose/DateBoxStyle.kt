package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.ui.graphics.Color

internal data class DateBoxStyle(
    val backgroundColor: Color,
    val borderColor: Color,
    val textColor: Color,
    val showBorder: Boolean,
)
