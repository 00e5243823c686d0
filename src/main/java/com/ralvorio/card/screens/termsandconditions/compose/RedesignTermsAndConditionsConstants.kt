/*
 * Holds one shared color, TermsBackgroundColor, given as a packed ARGB value.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.ui.graphics.Color

val TermsBackgroundColor = Color(0xFFF7F7F7)
