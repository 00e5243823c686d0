/*
 * Builds the terms-and-conditions call-to-action block: a legal checkbox above a full-width
 * primary button, both sending taps through one event callback, with the checked and enabled
 * states supplied by the caller. StickyCtaLayout places this block either pinned below a
 * scrollable content area (Sticky) or at the end of that scrolled content (Fixed). In the Fixed
 * case it tracks the block's position in the window and sends OnScrolledToBottom each time the
 * block goes from out of view to inside the window area above the navigation bar. Calls flow from
 * StickyCtaLayout to CtaContainer to CtaButtons, and none of them keeps the checked state itself.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.cta

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.ralvorio.card.R
import com.ralvorio.card.screens.termsandconditions.compose.TermsBackgroundColor
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsInteractionEvent
import com.ralvorio.card.ui.StickyContentState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay

/**
 * Wraps the checkbox and button in a padded, full-width column; the test tag covers the whole
 * block, and isTraversalGroup makes accessibility services visit its children together without
 * merging them into one node.
 */
@Composable
private fun CtaContainer(
    isChecked: Boolean,
    isEnabled: Boolean,
    onInteractionEvent: (CardTermsAndConditionsInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DS.spacing.space24)
            .testTag("CARD_TERMS_AND_CONDITIONS_STICKY_BUTTON")
            .semantics(mergeDescendants = false) {
                isTraversalGroup = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CtaButtons(
            isChecked = isChecked,
            isEnabled = isEnabled,
            onInteractionEvent = onInteractionEvent,
        )
    }
}

/**
 * Emits the checkbox and the button as siblings, so they stack inside the caller's column; both
 * clicks go to the same onInteractionEvent, told apart only by the event type.
 */
@Composable
private fun CtaButtons(
    isChecked: Boolean,
    isEnabled: Boolean,
    onInteractionEvent: (CardTermsAndConditionsInteractionEvent) -> Unit,
) {
    DS.LegalCheckbox(
        modifier = Modifier.padding(top = DS.spacing.space8),
        properties = DSLegalCheckbox.Properties(
            contentProperties = DSContent.Properties(
                size = DSContent.Size.XS,
                description = resourceData(R.string.cardTermsAndConditions_legalCheckboxLabel),
            ),
            size = DSLegalCheckbox.Size.Small,
            alignIconTo = DSContent.AlignIconTo.Description,
            checkBoxSize = DSBaseInputControl.Size.Small,
        ),
        state = DSBaseInputControl.State(
            selectedStatus = when {
                // Shows only the state passed in. A tap sends OnCheckboxPressed, and the caller
                // must supply the new isChecked.
                isChecked -> DSBaseInputControl.SelectedStatus.Selected
                else -> DSBaseInputControl.SelectedStatus.None
            },
        ),
        testTags = DSLegalCheckbox.TestTags(
            checkboxTestTags = DSBaseInputControl.TestTags(
                componentTestTag = "CARD_TERMS_AND_CONDITIONS_LEGAL_CHECKBOX_TAG",
            ),
        ),
        onClick = { onInteractionEvent(CardTermsAndConditionsInteractionEvent.OnCheckboxPressed) },
    )

    // The button's enabled state comes only from isEnabled and does not depend on isChecked, so
    // any link between the two must be made by the caller.
    DS.ButtonGroup(
        modifier = Modifier.padding(vertical = DS.spacing.space16),
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = resourceData(R.string.cardTermsAndConditions_buttonLabel),
                    size = DSButton.Size.Large,
                ),
                state = DSButton.State(enabled = isEnabled),
                testTags = DSButton.TestTags(
                    buttonTag = "CARD_TERMS_AND_CONDITIONS_CTA_TAG",
                ),
                onClick = { onInteractionEvent(CardTermsAndConditionsInteractionEvent.OnStickyPrimaryButtonPressed) },
                ),
            ),
            vertical = true,
            stretched = true,
        ),
    )
}

/**
 * With sticky true the CTA sits outside the scroll area and stays on screen; with sticky false it
 * follows mainContent inside the scroll area, so the user must scroll down to reach it.
 */
@Composable
fun StickyCtaLayout(
    isChecked: Boolean,
    isEnabled: Boolean,
    sticky: Boolean,
    onInteractionEvent: (CardTermsAndConditionsInteractionEvent) -> Unit,
    mainContent: @Composable () -> Unit,
) {
    val stickyContentState = when {
        sticky -> StickyContentState.Sticky
        else -> StickyContentState.Fixed
    }

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .background(
                color = TermsBackgroundColor,
                shape = RectangleShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the scrolling box all the height left after the sticky CTA; in Fixed
        // mode the box has no sibling and fills the column.
        Box(modifier = Modifier.weight(1f).verticalScroll(scrollState)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                mainContent.invoke()

                if (stickyContentState == StickyContentState.Fixed) {
                    // Holds the last measured visibility, so OnScrolledToBottom is sent only when
                    // the block goes from hidden to visible, not on every check.
                    val isVisible = remember { mutableStateOf(false) }
                    // Stays null until the first layout pass, and until then the effect does
                    // nothing.
                    val coordinatesHolder = remember { mutableStateOf<LayoutCoordinates?>(null) }
                    val view = LocalView.current
                    val density = LocalDensity.current
                    val navBarHeight = WindowInsets.navigationBars.getBottom(density)
                    // Window y where the navigation bar begins, in pixels; for example, a view
                    // height of 2400 and a bar height of 126 give maxY = 2274.
                    val maxY = view.height.toFloat() - navBarHeight
                    // Lets the running effect call the latest onInteractionEvent without
                    // restarting when the caller passes a new lambda.
                    val onVisible = rememberUpdatedState(
                        newValue = { onInteractionEvent(CardTermsAndConditionsInteractionEvent.OnScrolledToBottom) },
                    )

                    // Reports the CTA once it enters the window area above the navigation bar.
                    LaunchedEffect(coordinatesHolder.value, maxY, scrollState.value) {
                        // Because scrollState.value is a key, each scroll step cancels and
                        // restarts the effect, so this check runs only after scrolling has paused
                        // for 200 ms.
                        delay(timeMillis = 200)
                        coordinatesHolder.value?.let { layoutCoordinates ->
                            val y = layoutCoordinates.positionInWindow().y
                            val bottomY = y + layoutCoordinates.size.height
                            // Counts as visible when any part of the block overlaps the range from
                            // 0 to maxY; for example, y = 2200 and height 300 give bottomY = 2500,
                            // and 2200 ≤ 2274, so the block is visible even though it is partly
                            // under the bar.
                            val wasVisible = bottomY >= 0 && y <= maxY
                            if (wasVisible && !isVisible.value) onVisible.value()
                            isVisible.value = wasVisible
                        }
                    }

                    // Records the block's coordinates after layout, so the effect can read its
                    // window position and size.
                    val modifier = Modifier.onGloballyPositioned { coordinatesHolder.value = it }

                    CtaContainer(
                        isChecked = isChecked,
                        isEnabled = isEnabled,
                        onInteractionEvent = onInteractionEvent,
                        modifier = modifier,
                    )
                }
            }
        }

        // In Sticky mode no visibility tracking runs, so this layout never sends
        // OnScrolledToBottom.
        if (stickyContentState == StickyContentState.Sticky) {
            CtaContainer(
                isChecked = isChecked,
                isEnabled = isEnabled,
                onInteractionEvent = onInteractionEvent,
            )
        }
    }
}
