/*
 * Bundles three colors and a border toggle into one value compared by its contents.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.ui.graphics.Color

private data class DateBoxStyle(
    val backgroundColor: Color,
    val borderColor: Color,
    val textColor: Color,
    val showBorder: Boolean,
)
