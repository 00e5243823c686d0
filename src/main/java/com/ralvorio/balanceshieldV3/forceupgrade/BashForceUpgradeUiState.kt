/*
 * Builds a force-upgrade screen from three strings held in a small data class. The composable
 * takes the strings and a click callback as separate parameters, so a caller maps the state's
 * title, description and button label onto them. Vertically, a tinted hero area fills the top of
 * the screen with two layered images, the centred title and subtitle sit under it, and a
 * full-width primary button is pushed to the bottom edge.
 */
package com.ralvorio.balanceshieldV3.forceupgrade

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXLarge
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.core.design.compose.ui.theme.primaryBlueTint
import com.ralvorio.balanceshield.R

/**
 * Immutable bundle of the screen's text; because it is a data class, a StateFlow holding it
 * compares values by equals and skips re-emitting an equal copy.
 */
data class BashForceUpgradeUiState(
    val title: String,
    val description: String,
    val primaryButtonLabel: String
)

/**
 * Only the click callback causes any effect outside the layout; every other argument is plain text
 * passed straight into the layout.
 */
@Composable
fun CreditMonitoringOnboardingSuccessViewContent(
    title: String,
    subtitle: String,
    ctaText: String,
    onCtaClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxHeight(0.6f) takes a fraction of the column's maximum height, so on an 800dp-tall
        // screen this tinted area is 480dp and the rest is shared by the text, spacer and button.
        Box(
            modifier = Modifier
                .background(primaryBlueTint)
                .fillMaxWidth()
                .fillMaxHeight(0.6f),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.shaded_pill),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
            // Drawn after the pill, so the confetti paints on top of it at the same centre; null
            // descriptions leave both images out of accessibility announcements.
            Image(
                painter = painterResource(R.drawable.success_confetti),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // Alignment.CenterHorizontally here overrides the column's Start alignment for this child
        // only.
        RalvorioText(
            title,
            RalvorioTypography.H1,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = paddingXLarge,
                    bottom = paddingXSmall,
                )
        )

        RalvorioText(
            subtitle,
            RalvorioTypography.BodyM,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )

        // A weighted spacer takes all height left over after the other children, which keeps the
        // button at the bottom whatever the text length.
        Spacer(modifier = Modifier.weight(1f))

        // Horizontal padding is applied after fillMaxWidth, so the button spans the width minus
        // paddingMedium on each side.
        RalvorioButton(
            ctaText,
            onClick = { onCtaClicked() },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(
                    start = paddingMedium,
                    end = paddingMedium,
                    bottom = paddingSmall
                ),
            primary = true

        )
    }
}
