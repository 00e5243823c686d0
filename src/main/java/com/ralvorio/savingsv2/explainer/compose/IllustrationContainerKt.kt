/*
 * Draws the page header with its dismiss action above a top-centred decorative image, sizing the
 * image's box and the image itself as fixed fractions of the current screen's height and width
 * read from LocalConfiguration.
 */
package com.ralvorio.savingsv2.explainer.compose

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.ralvorio.savingsv2.common.compose.SavingsV2PageHeader

@Composable
fun IllustrationContainer(onDismissClick: () -> Unit) {
    val configuration = LocalConfiguration.current

    // Both values are in dp, so the derived sizes below are dp counts too and are applied with
    // .dp.
    val screenHeight = configuration.screenHeightDp
    val screenWidth = configuration.screenWidthDp

    // Illustration dimensions scale with the screen size
    val topOffset = screenHeight * 0.03f
    // For example, an 800dp-tall, 400dp-wide screen gives a 24dp top offset, a 200dp box and a
    // 160dp square image.
    val containerHeight = screenHeight * 0.25f
    val imageWidth = screenWidth * 0.4f

    Column(
        modifier = Modifier,
    ) {
        SavingsV2PageHeader(onDismissClick)

        // The padding comes after the height, so it is taken from inside the fixed box, leaving
        // containerHeight minus topOffset for the image, 176dp in the example.
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(containerHeight.dp)
                .padding(top = topOffset.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // A null contentDescription makes accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(2131233057),
                contentDescription = null,
                modifier = Modifier.size(imageWidth.dp),
            )
        }
    }

}
