/*
 * Lays out a scrollable terms-of-service onboarding screen from caller-supplied copy and
 * callbacks. It shows a close icon, a banner, a fixed heading, a title and subtitle, a bulleted
 * feature list, a tappable disclosure and an accept button, stacked top to bottom. The screen
 * keeps no state of its own beyond its scroll position. Every user action is passed back through a
 * lambda, so the caller decides what closing, accepting or tapping a link does.
 */
package com.ralvorio.creditmonitoring.onboarding.tos.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.SpacingL
import com.ralvorio.core.design.compose.ui.theme.SpacingM
import com.ralvorio.core.design.compose.ui.theme.SpacingS
import com.ralvorio.core.design.compose.ui.theme.SpacingXl
import com.ralvorio.core.design.compose.ui.theme.SpacingXs
import com.ralvorio.core.design.compose.ui.theme.TextSecondary
import com.ralvorio.creditmonitoring.R

/**
 * Renders the screen from the given values; featureItemList sets how many bullet rows appear, and
 * disclosureText may carry annotations that the caller inspects in onAnnotatedTextClick.
 */
@Composable
fun CreditMonitoringTosScreen(
    title: String,
    subtitle: String,
    featureItemList: List<String>,
    disclosureText: AnnotatedString,
    buttonText: String,
    onAnnotatedTextClick: (AnnotatedString, Int) -> Unit,
    onContinueClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Horizontal padding is applied before verticalScroll, so the side margins stay fixed while
    // the content scrolls within them.
    Column(
        modifier = modifier.padding(horizontal = SpacingM).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon is pushed to the right edge, and its tap area covers only the image, so a
        // tap just calls onCloseClick.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Close button",
            modifier = modifier
                .align(Alignment.End).padding(top = SpacingM, bottom = SpacingXl)
                .clickable { onCloseClick() }
        )
        // ContentScale.Crop fills the full width and trims any overflow rather than letterboxing
        // the banner.
        Image(
            painter = painterResource(R.drawable.ic_credit_monitoring_banner),
            contentDescription = null,
            modifier = modifier.fillMaxWidth().padding(start = SpacingM, end = SpacingM, bottom = SpacingS),
            contentScale = ContentScale.Crop,
        )
        // This heading comes from a string resource, so unlike the title and subtitle the caller
        // cannot change it.
        RalvorioText(
            text = stringResource(R.string.boost_my_credit_what_is_this),
            typography = RalvorioTypography.BodyM,
            modifier = modifier.align(Alignment.CenterHorizontally)
        )
        RalvorioText(
            text = title,
            typography = RalvorioTypography.H1,
            modifier = modifier.padding(top = SpacingM, bottom = SpacingS),
        )
        RalvorioText(
            text = subtitle,
            typography = RalvorioTypography.BodyM,
            modifier = modifier.padding(bottom = SpacingL)
        )
        // Each string yields one row, so an empty list leaves a gap of no rows between the
        // subtitle and the disclosure.
        for (featureItem in featureItemList) {
            Row(
                modifier = modifier.padding(bottom = SpacingM),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The arrow icon and the text are both centred vertically within the row, which
                // overrides the row's top alignment for these two children.
                Image(
                    painter = painterResource(R.drawable.img_small_right),
                    contentDescription = null,
                    modifier = modifier.padding(end = SpacingS).align(Alignment.CenterVertically)
                )
                RalvorioText(
                    text = featureItem,
                    typography = RalvorioTypography.BodyS,
                    modifier = modifier.align(Alignment.CenterVertically)
                )
            }
        }
        Spacer(modifier = modifier.weight(1f))
        // The clickable text reports the character offset that was tapped, and the handler passes
        // it on together with the full disclosure text, so the caller can find any annotation at
        // that offset, for example a policy link.
        RalvorioClickableText(
            text = disclosureText,
            onClick = { onAnnotatedTextClick(disclosureText, it) },
            typography = RalvorioTypography.BodyXs,
            color = TextSecondary,
            modifier = modifier.padding(start = SpacingXs)
        )
        // Vertical padding on an empty spacer gives a gap of twice SpacingXs between the
        // disclosure and the button.
        Spacer(modifier = modifier.padding(vertical = SpacingXs))
        // The button fills the width, and its click simply calls onContinueClick.
        RalvorioButton(
            text = buttonText,
            modifier = modifier.padding(bottom = SpacingL).fillMaxWidth(),
            onClick = { onContinueClick() },
        )
    }
}
