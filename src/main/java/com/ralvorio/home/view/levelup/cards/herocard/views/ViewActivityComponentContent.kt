/*
 * Renders the view-activity row with a click callback that does nothing.
 */
package com.ralvorio.home.view.levelup.cards.herocard.views

import androidx.compose.runtime.Composable

@Composable
fun ViewActivityComponentContent() {
    ViewActivityComponent {}
}
