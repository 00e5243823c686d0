/*
 * Draws a full-width card with rounded corners and the primary background color, filled with the
 * shimmer placeholder from composeContent.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.theme.DS

@Composable
fun composeCard() {
    val global = DS.tokens.global
    // Zero elevation leaves the card without a shadow, and the spacing token _8 serves as its
    // corner radius.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(global.spacing._8),
        backgroundColor = DS.colors.background.primary.value,
        elevation = 0.dp,
    ) {
        //Content
        composeContent()
    }
}
