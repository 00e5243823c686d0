/*
 * Renders one full-width line of headline text, inset horizontally by the theme's padding
 * dimension, in the offers typography and the blackScrim color.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.offerslistpreview.compose.theme.OffersPreviewListTokens
import com.ralvorio.offerslistpreview.compose.theme.OffersTypography

@Composable
fun GreetingHeader(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so anything it adds wraps around the full width and inset
    // applied here.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = RalvorioTheme.dimensions.horizontalPadding),
        text = text,
        style = OffersTypography.headlineMedium,
        color = OffersPreviewListTokens.blackScrim,
    )
}
