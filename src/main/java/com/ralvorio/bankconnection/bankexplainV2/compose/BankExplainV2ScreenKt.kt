/*
 * Builds the bank-connection explainer screen from a BankExplainV2ViewState. The public entry
 * composable passes its three callbacks and the state unchanged to the content composable. That
 * composable stacks an optional colored band, a header row, a fixed-size illustration, a scrolling
 * block of header text and bullet lists, and a full-width continue button. One yellow accent color
 * feeds both the status bar and the band, and both are gated by the same showHeaderBackground
 * flag, so they always appear or disappear together.
 */
@file:JvmName("BankExplainV2ScreenKt")

package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBarColor

// Colored band drawn behind the top of the screen
@Composable
fun BackgroundBox(data: ColorData) {
    // The Box has no children, so its size comes only from the fixed 95dp height and full width,
    // giving a flat band filled with the resolved color.
    Box(
        modifier = Modifier
            .height(95.dp)
            .fillMaxWidth()
            .background(data.resolve())
    )
}

/**
 * Thin wrapper that only renames viewState to state; every callback is forwarded as is.
 */
@Composable
fun BankExplainV2Screen(
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
    onContinueClick: () -> Unit,
    viewState: BankExplainV2ViewState,
) {
    BankExplainV2Content(
        onBackClick = onBackClick,
        onDismissClick = onDismissClick,
        onContinueClick = onContinueClick,
        state = viewState,
    )
}

@Composable
fun BankExplainV2Content(
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
    onContinueClick: () -> Unit,
    state: BankExplainV2ViewState
) {
    // The color is read once so the status bar call and the band below are given the same value.
    val backgroundColor = DS.colors.background.accent.yellow.medium
    if (state.showHeaderBackground) {
        // Runs only when the header band is shown, giving the status bar the band's color so the
        // two read as one surface; when the flag is false this call is skipped entirely.
        StatusBarColor(
            backgroundColor.resolve(),
            DS.colors.background.primary.resolve(),
            true
        )
    }
    // The outer Box lets the band and the Column overlap; the Column is declared after the band,
    // so it is drawn on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        if (state.showHeaderBackground) {
            BackgroundBox(backgroundColor)
        }
        Column(modifier = Modifier.fillMaxSize()) {
            // Back and dismiss callbacks reach only the header, along with the progress value and
            // the two visibility flags from state.
            Header(
                state.stepProgress,
                state.showCloseButton,
                state.showBackButton,
                onBackClick,
                onDismissClick
            )
            // The illustration sits in a fixed 375 by 97 dp container, placed center-left with a
            // two-to-one aspect ratio and the over-sized cropped type.
            DS.IllustrationContainer(
                DSIllustrationContainer.Properties(
                    illustration = ofResource(R.drawable.double_character_illustration),
                    type = DSIllustrationContainer.Type.OverSizedCropped(),
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(
                        size = DpSize(375.dp, 97.dp)
                    ),
                    position = DSIllustrationContainer.Position.CenterLeft,
                    aspectRatio = DSFixedAspectRatio.Properties(DSFixedAspectRatio.AspectRatio.TwoOne)
                )
            )
            // Scrollable content; the continue button stays pinned below it
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                // The raw header string is wrapped with stringDataOf before it is passed, as is
                // done for every text in this file.
                ContentHeader(
                    stringDataOf(state.headerText),
                    true
                )
                Spacer(modifier = Modifier.height(DS.spacing.vertical.large))
                BulletPoints(state.bulletPoints)
                // Unlike the main bullets, the secondary list receives the whole state rather than
                // one field.
                SecondaryBulletPoints(state)
            }
            // The button sits outside the weighted Column, so it keeps its own height and the
            // scroll area gets whatever height is left.
            ContinueButton(onContinueClick, state)
        }
    }
}

/**
 * Draws a large full-width button labelled with ctaText, with medium horizontal and vertical
 * padding and a default DSButton.State.
 */
@Composable
fun ContinueButton(onClick: () -> Unit, state: BankExplainV2ViewState) {
    // DS.spacing is read once and used for both padding values.
    val spacing = DS.spacing
    DS.Button(
        properties = DSButton.Properties(
            label = stringDataOf(state.ctaText),
            size = DSButton.Size.Large,
        ),
        state = DSButton.State(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = spacing.horizontal.medium,
                vertical = spacing.vertical.medium
            ),
        onClick = onClick
    )
}

/**
 * Sample state for previews. The sub-header and smaller-screen bullets are left empty. smallerScreenContent
 * is filled in because the learn-more sheet reads its header and cta.
 */
val previewState = BankExplainV2ViewState(
    headerText = "Link the bank account getting your paycheck",
    subHeaderText = "",
    bulletPoints = listOf(
        BankExplainV2ViewState.BulletPoint(
            imageName = "link",
            title = "Why connect my bank account?",
            description = "Allows you to transfer earnings directly into your account when you need"
        ),
        BankExplainV2ViewState.BulletPoint(
            imageName = "daily-earnings-arrow",
            title = "How will my info be used?",
            description = "To verify your employment, confirm payday, and calculate daily earnings"
        ),
        BankExplainV2ViewState.BulletPoint(
            imageName = "lock",
            title = "Is my bank info safe?",
            description = "We use bank-level security and encryption. We never store your login credentials."
        )
    ),
    smallerScreenBulletPoints = emptyList(),
    secondaryBulletPointsTitle = "For best access to your wages, link the account that:",
    secondaryBulletPoints = listOf(
        BankExplainV2ViewState.SecondaryBulletPoint(
            imageName = "check",
            description = "Receives deposits from your current job",
            highlightedText = null
        ),
        BankExplainV2ViewState.SecondaryBulletPoint(
            imageName = "check",
            description = "Gets the majority of each paycheck",
            highlightedText = null
        ),
    ),
    ctaText = "Continue",
    stepProgress = Progress(0, 100, false),
    smallerScreenContent = BankExplainV2ViewState.SmallerScreenContent(
        headerText = "Link the bank account getting your paycheck",
        learnMoreButton = "Learn more",
        legalText = "By continuing, you agree to the Terms of Service and Privacy Policy.",
        ctaText = "Continue",
        bottomSheetTitle = "Is my bank info safe?",
        bottomSheetCtaButton = "Connect your bank"
    )
)
