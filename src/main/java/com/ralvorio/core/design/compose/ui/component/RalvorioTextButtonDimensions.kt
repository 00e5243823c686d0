/*
 * Holds the text button's height and padding as plain Float values.
 */
package com.ralvorio.core.design.compose.ui.component

object RalvorioTextButtonDimensions {
    val ButtonHeight = 60f
    val ButtonPadding = 24f
}
