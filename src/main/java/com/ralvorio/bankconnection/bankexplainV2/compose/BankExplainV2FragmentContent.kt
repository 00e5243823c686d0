/*
 * Renders the bank explanation fragment from a loadable view state and holds a constant
 * DefaultViewState. BankExplainV2FragmentContent shows screen content only once the state is a
 * Result.Success. It then picks the V3 or V2 screen from useV3 and hands it the unwrapped data.
 * Every other state shows the Divider placeholder with a spinner. Callbacks pass through
 * unchanged, but the V3 screen receives more of them plus the tracker.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.zIndex
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV3Tracker
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.design_system.theme.DS

/**
 * Fixed view state built from constant copy. The highlighted item repeats the third bullet's title
 * and text, and the legal content is null.
 */
val DefaultViewState = BankExplainV2ViewState(
    headerText = "Link the bank account getting your paycheck",
    subHeaderText = "Transfer earnings directly to your account when you need.",
    bulletPoints = listOf(
        BankExplainV2ViewState.BulletPoint(
            imageName = "link",
            title = "Why connect my bank account?",
            description = "Allows you to transfer earnings directly into your account when you need",
        ),
        BankExplainV2ViewState.BulletPoint(
            imageName = "daily-earnings-arrow",
            title = "How will my info be used?",
            description = "To verify your employment, confirm payday, and calculate daily earnings",
        ),
        BankExplainV2ViewState.BulletPoint(
            imageName = "lock",
            title = "Is my bank info safe?",
            description = "We use bank-level security and encryption. We never store your login credentials.",
        ),
    ),
    smallerScreenBulletPoints = listOf(
        BankExplainV2ViewState.BulletPoint(
            imageName = "",
            title = "Is my bank info safe?",
            description = "We use bank-level security and encryption. We never store your login credentials.",
        ),
    ),
    secondaryBulletPointsTitle = "For best access to your wages, link the account that:",
    secondaryBulletPoints = listOf(
        BankExplainV2ViewState.SecondaryBulletPoint(
            imageName = "check",
            description = "Receives deposits from your current job",
            highlightedText = null,
        ),
        BankExplainV2ViewState.SecondaryBulletPoint(
            imageName = "check",
            description = "Gets the majority of each paycheck",
            highlightedText = null,
        ),
    ),
    ctaText = "Continue",
    stepProgress = null,
    legalContent = null,
    smallerScreenContent = BankExplainV2ViewState.SmallerScreenContent(
        headerText = "Link the bank account getting your paycheck",
        learnMoreButton = "Learn more",
        legalText = "By continuing, you agree to the Terms of Service and Privacy Policy.",
        ctaText = "Continue",
        bottomSheetTitle = "Is my bank info safe?",
        bottomSheetCtaButton = "Connect your bank",
    ),
)

/**
 * Callers must supply every callback and the tracker even when useV3 is false. In that case
 * onAgreementClick, onViewDisclosuresClick and tracker go unused.
 */
@Composable
fun BankExplainV2FragmentContent(
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
    onContinueClick: () -> Unit,
    onAgreementClick: () -> Unit,
    onViewDisclosuresClick: () -> Unit,
    useV3: Boolean,
    viewState: Loadable<BankExplainV2ViewState>,
    tracker: BankExplainV3Tracker,
) {
    // The when has only one typed branch, so any Loadable that is not a Result.Success, whatever
    // its subtype, falls into else.
    when (viewState) {
        is Result.Success -> if (useV3) {
            // onViewDisclosuresClick is passed under the name onDisclosuresClick, and only the V3
            // screen gets the tracker.
            BankExplainV3Screen(
                onBackClick = onBackClick,
                onDismissClick = onDismissClick,
                onContinueClick = onContinueClick,
                onAgreementClick = onAgreementClick,
                onDisclosuresClick = onViewDisclosuresClick,
                viewState = viewState.data,
                tracker = tracker,
            )
        } else {
            // The V2 screen takes only the back, dismiss and continue callbacks plus the data.
            BankExplainV2Screen(
                onBackClick = onBackClick,
                onDismissClick = onDismissClick,
                onContinueClick = onContinueClick,
                viewState = viewState.data,
            )
        }

        else -> Divider()
    }
}

// Loading placeholder shown while the view state is not yet available.
@Composable
internal fun Divider() {
    // The divider border color is read from the theme during composition and resolved to a
    // concrete color for the background below.
    val dividerColor = DS.colors.border.divider
    // Fills the width but not the height, so the box is as tall as the spinner. zIndex 4 draws it
    // above siblings with a lower zIndex in the same parent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(4f)
            .background(dividerColor.resolve(), RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Indeterminate Material spinner, centered by contentAlignment.
        CircularProgressIndicator()
    }
}
