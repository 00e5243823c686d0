/*
 * Draws the blocked cash-out screen in Compose: a top column with an illustration, a title and
 * scrollable body text, and a bottom-anchored section with a primary button and a tappable
 * secondary line. CashoutBlockedMessageView reads uiState from the view model and forwards taps to
 * it. CashoutBlockedMessageContent holds only layout plus the bottom section's measured size,
 * which it feeds back into the body's bottom padding.
 */
package com.ralvorio.cashout.bankewa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.util.extensions.annotateSubstring

/**
 * Connects the view model to the stateless layout: text comes from uiState, which the view model
 * fixes in init, and each tap is relayed to the matching view model method.
 */
@Composable
fun CashoutBlockedMessageView(viewModel: CashoutBlockedMessageViewModel) {
    val onPrimaryClick: () -> Unit = {
        viewModel.onPrimaryClick()
    }

    // Passes the tapped body and character offset on unchanged; the view model decides whether the
    // offset falls on the link.
    val onLinkClick = { text: AnnotatedString, offset: Int ->
        viewModel.onLinkClick(text, offset)
    }

    val onSecondaryClick: () -> Unit = {
        viewModel.onSecondaryClick()
    }

    // Arguments are positional, so their order must match the parameter list: title, body, primary
    // text, secondary text, then the primary, secondary and link callbacks.
    CashoutBlockedMessageContent(
        viewModel.uiState.storyTitle,
        viewModel.uiState.content,
        viewModel.uiState.ctaText,
        viewModel.uiState.secondaryCtaText,
        onPrimaryClick,
        onSecondaryClick,
        onLinkClick
    )
}

/**
 * Stateless apart from the bottom section height, so it can be driven either by the view model or
 * by fixed preview data.
 */
@Composable
fun CashoutBlockedMessageContent(
    title: String,
    body: AnnotatedString,
    primaryCta: String,
    secondaryCta: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onLinkClick: (AnnotatedString, Int) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RalvorioTheme.colors.background)
    ) {
        // Starts at zero, so the first frame lays out the body with no extra bottom padding; once
        // onSizeChanged reports the bottom section, the state change recomposes the body with
        // padding equal to that height.
        var bottomSectionSize by remember { mutableStateOf(IntSize.Zero) }

        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = RalvorioTheme.dimensions.medium)
        ) {
            // A null contentDescription marks the illustration as decorative to accessibility
            // services; the test tag lets UI tests locate it.
            Image(
                painter = painterResource(2131232075),
                contentDescription = null,
                modifier = Modifier.testTag("block_messaging_illustration")
            )
            // The title spans the full width with large padding on three sides; the gap below it
            // comes from the body's top padding.
            RalvorioText(
                text = title,
                typography = RalvorioTypography.Mori1,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = RalvorioTheme.dimensions.large,
                        top = RalvorioTheme.dimensions.large,
                        end = RalvorioTheme.dimensions.large
                    ),
                color = RalvorioTheme.colors.textPrimary
            )
            // Bottom padding matches the bottom section so the scrolled text is not hidden behind it
            RalvorioClickableText(
                text = body,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = RalvorioTheme.dimensions.large,
                        top = RalvorioTheme.dimensions.large,
                        end = RalvorioTheme.dimensions.large,
                        bottom = with(LocalDensity.current) { bottomSectionSize.height.toDp() }
                    )
                    .verticalScroll(rememberScrollState()),
                onClick = { offset -> onLinkClick(body, offset) },
                typography = RalvorioTypography.BodyM,
                color = RalvorioTheme.colors.textPrimary
            )
        }

        // Drawn after the top column inside the Box, so it sits above the body where they overlap
        // and covers whatever body text lies underneath.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { bottomSectionSize = it }
        ) {
            Column(
                modifier = Modifier
                    .background(RalvorioTheme.colors.surface)
                    .padding(
                        start = RalvorioTheme.dimensions.medium,
                        top = RalvorioTheme.dimensions.medium,
                        end = RalvorioTheme.dimensions.large,
                        bottom = RalvorioTheme.dimensions.medium
                    )
            ) {
                // Always enabled; every tap goes straight to onPrimaryClick.
                RalvorioButton(
                    text = primaryCta,
                    modifier = Modifier.fillMaxWidth(),
                    isEnabled = true,
                    onClick = onPrimaryClick
                )
                // onClick ignores the tapped offset, so a tap anywhere on this text triggers
                // onSecondaryClick.
                RalvorioClickableText(
                    text = secondaryCta.annotateSubstring(SpanStyle(), ""),
                    modifier = Modifier
                        .padding(
                            start = RalvorioTheme.dimensions.large,
                            top = RalvorioTheme.dimensions.large,
                            end = RalvorioTheme.dimensions.large,
                            bottom = RalvorioTheme.dimensions.large
                        )
                        .fillMaxWidth(),
                    onClick = { onSecondaryClick() },
                    typography = RalvorioTypography.H3Accent,
                    color = RalvorioTheme.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
