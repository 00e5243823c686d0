/*
 * Shows the screen that confirms a cash-out-link migration has finished. While the UI state
 * reports loading, it shows a centered loader. Otherwise it shows a header, title, body text and
 * illustration above a done button. Tapping the button sends a DoneClicked event through
 * onInteractionEvent. Separately, onDoneAction runs once as soon as the screen enters composition,
 * whether or not it is loading. Text comes from the state, and spacing, typography and artwork
 * come from the design system.
 */
package com.ralvorio.onboarding.cashoutlink.migrationcomplete.compose

import com.ralvorio.onboarding.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.CashOutLinkMigrationCompleteInteractionEvent
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.CashOutLinkMigrationCompleteUiState

@Composable
internal fun CashOutLinkMigrationCompleteScreen(
    viewState: CashOutLinkMigrationCompleteUiState,
    onInteractionEvent: (CashOutLinkMigrationCompleteInteractionEvent) -> Unit,
    onDoneAction: () -> Unit = {},
) {
    // rememberUpdatedState lets the one-shot effect below call whichever onDoneAction the latest
    // recomposition passed in. Without it, the effect would keep the lambda it captured at launch,
    // or would need restarting whenever the caller sent a new one.
    val currentOnDoneAction by rememberUpdatedState(newValue = onDoneAction)
    
    // Runs once when the screen enters composition.
    LaunchedEffect(Unit) {
        // This call happens on entry, not on the button tap; the tap goes through
        // onInteractionEvent instead. With the default argument, nothing happens here.
        currentOnDoneAction()
    }

    // The branch is chosen again on every recomposition, so flipping isLoading swaps the loader
    // and the content. The effect above is keyed on Unit, so the flip does not run it again.
    if (viewState.isLoading) {
        LoadingIndicator()
    } else {
        Content(
            viewState,
            onInteractionEvent
        )
    }
}

@Composable
private fun LoadingIndicator() {
    // fillMaxSize makes the column take the whole screen. wrapContentSize(Center) then shrinks it
    // back to the loader's size and centers it in that space.
    Column(
        modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center)
    ) {
        DS.Loader(DSLoader.Properties(DSLoader.Size.Large))
    }
}

@Composable
private fun Content(
    state: CashOutLinkMigrationCompleteUiState,
    onInteractionEvent: (CashOutLinkMigrationCompleteInteractionEvent) -> Unit,
) {
    with(DS) {
        Column(
            modifier = Modifier
                .fillMaxHeight(1f)
        ) {
            // weight(1f) gives this column all the height left after the done button is measured,
            // which keeps the button pinned at the bottom. This only works because the outer
            // column fills the full height.
            Column(
                modifier = Modifier.Companion
                    .weight(1f)
                    .testTag("ColMigrationCompleteScrollableContent")
            ) {
                PageHeader(DSPageHeader.Properties(true))

                Title(text = state.title)
                BodyText(text = state.body)
                Illustration()
            }

            DoneButton(
                text = state.ctaText,
                onClick = { onInteractionEvent(CashOutLinkMigrationCompleteInteractionEvent.DoneClicked) }
            )
        }
    }
}

@Composable
private fun Title(text: String) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = rawData(text),
            typography = DSLabel.Typography.Marketing.Display(DSLabel.Typography.Marketing.Display.Size.Medium)
        ),
        modifier = Modifier.Companion
            .padding(
                top = DS.tokens.global.spacing.xLarge,
                bottom = DS.tokens.global.spacing.xxl,
                start = DS.semanticSpacing.gap.medium,
                end = DS.semanticSpacing.gap.medium
            )
            .testTag("ColMigrationCompleteTitle")
    )
}

@Composable
private fun BodyText(text: String) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = rawData(text),
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
        ),
        modifier = Modifier.Companion
            .padding(
                top = DS.tokens.global.spacing.large,
                start = DS.semanticSpacing.gap.medium,
                end = DS.semanticSpacing.gap.medium
            )
            .testTag("ColMigrationCompleteBody")
    )
}

@Composable
private fun Illustration() {
    DS.IllustrationContainer(
        properties = DSIllustrationContainer.Properties(
            illustration = ofResource(R.drawable.col_migration_complete_illustration),
            containerType = DSIllustrationContainer.ContainerType.FixedSize(
                size = DpSize(215.dp, 215.dp)
            ),
            position = DSIllustrationContainer.Position.BottomLeft
        ),
        modifier = Modifier.Companion
            .fillMaxHeight(1f)
            .padding(vertical = DS.semanticSpacing.gap.large)
    )
}

@Composable
private fun DoneButton(
    text: String,
    onClick: () -> Unit,
) {
    with(DS) {
        Button(
            properties = DSButton.Properties(
                label = rawData(text),
                size = DSButton.Size.Large
            ),
            state = DSButton.State(),
            modifier = Modifier.Companion
                .fillMaxWidth(1f)
                .padding(
                    horizontal = DS.semanticSpacing.gap.medium,
                    vertical = DS.tokens.global.spacing.large
                ),
            onClick = onClick,
            testTags = DSButton.TestTags(
                buttonTag = "ColMigrationCompleteDoneButton"
            )
        )
    }
}

@Composable
private fun ScreenPreview() {
    themedSurface {
        CashOutLinkMigrationCompleteScreen(
            viewState = CashOutLinkMigrationCompleteUiState(
                title = "All set!",
                body = "Your RalvoRio Central Account is open and you're ready to start using Cash Out Link.",
                ctaText = "Done"
            ),
            onInteractionEvent = {}
        )
    }
}
