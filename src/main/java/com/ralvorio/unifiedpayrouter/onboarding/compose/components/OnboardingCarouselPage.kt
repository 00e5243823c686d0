/*
 * Draws one carousel page as a rounded, elevated card that takes 77% of the page width and its
 * full height, with the page illustration loaded from a URL inside it. If the URL is blank, the
 * card stays empty but keeps its size. While the image loads, or if it fails, a flat secondary
 * background colour is shown instead.
 */
package com.ralvorio.unifiedpayrouter.onboarding.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.checkThemeState
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.unifiedpayrouter.onboarding.model.OnboardingPageUiModel
import coil.compose.AsyncImage

@Composable
fun OnboardingCarouselPage(
    data: OnboardingPageUiModel,
    modifier: Modifier,
) {
    checkThemeState(DS)
    // A spacing token used here as the card's corner radius, not as padding.
    val paddingBorder = Global.Spacing.space16
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(.77f).fillMaxHeight(),
            shape = RoundedCornerShape(paddingBorder),
            color = DS.colors.background.primary.resolve(),
            elevation = borderWidth
        ) {
            // A blank URL skips loading entirely and shows an empty box of full size, so pages
            // with and without illustrations keep the same card layout.
            if (data.illustrationUrl.isNotBlank()) {
                // A Coil image loader fetches the image in the background; placeholder and error
                // use the same colour, so a failed load looks the same as one still loading. The
                // page title serves as the image's accessibility description.
                AsyncImage(
                    model = data.illustrationUrl,
                    contentDescription = data.title,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = ColorPainter(
                        DS.colors.background.secondary.resolve()
                    ),
                    error = ColorPainter(
                        DS.colors.background.secondary.resolve()
                    ),
                    contentScale = ContentScale.FillHeight
                )
            } else {
                Box(modifier = Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Although named as a width, this 4 dp value is used only as the card Surface's elevation.
 */
val borderWidth = 4.dp
