package com.ralvorio.personalloan.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.theme.DS
import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent
import com.ralvorio.personalloan.ui.PersonalLoanState
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanAgreementModal
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanLegalModal

/**
 * Personal loan landing screen composable that displays the personal loan landing interface.
 *
 * The screen shows a header, the main content and a footer aligned to the bottom,
 * followed by the agreement and legal modals.
 *
 * @param state The landing state containing all data needed to render the screen
 * @param modifier Optional modifier to apply to the screen layout
 * @param onEvent Callback invoked when user interactions occur within the screen
 */
@Composable
fun PersonalLoanLandingScreen(
    state: PersonalLoanState.Landing,
    onEvent: (PersonalLoanInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Main container with full screen size
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = DS.colors.surface.background.resolve(),
                shape = RectangleShape,
            ),
    ) {
        // Content layout with header and main content
        Column(
            modifier = Modifier
        ) {
            // Header
            PersonalLoanHeader(
                onEvent = onEvent,
            )

            // Main content area
            PersonalLoanLandingContent(
                texts = state.viewTexts,
                onEvent = onEvent,
            )
        }

        // Footer aligned to the bottom of the screen
        LandingFooter(
            onEvent = onEvent,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }

    // Agreement and legal modals
    PersonalLoanAgreementModal(
        model = state.personalLoanAgreementModel,
        onEvent = onEvent,
    )

    // Both modals are called on every composition of the landing screen, after the Box rather than
    // inside it. Whether each one shows is decided by the isVisible flag carried in its model, so
    // the state, not this layout, controls when they appear.
    PersonalLoanLegalModal(
        model = state.personalLoanLegalModel,
        onEvent = onEvent,
    )
}
