package com.ralvorio.cashout.redesign.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A card page's illustration, from the drawable id the page passes.
 */
@Composable
fun CardIllustration(illustration: Int) {
    Image(
        painter = painterResource(illustration),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(200.dp),
    )
}
