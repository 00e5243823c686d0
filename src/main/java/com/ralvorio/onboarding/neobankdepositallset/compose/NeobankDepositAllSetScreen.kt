/*
 * Draws the screen that confirms a deposit is set up, using only the NeobankDepositAllSetUiState
 * it is given, and reports user actions through one callback. While isLoading is true, only a
 * centred loader is shown. Otherwise the layout fills the height with a page header, a title,
 * confirmation text naming the bank account, an image and a full-width done button, and the error
 * modal comes after them. The button and the modal never change any state themselves. They emit
 * DoneClicked or ErrorModalDismissed, and the screen only changes when the caller passes in a new
 * state, for example one with errorModalViewState set to null.
 */
package com.ralvorio.onboarding.neobankdepositallset.compose

import com.ralvorio.onboarding.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.neobankdepositallset.NeobankDepositAllSetInteractionEvent
import com.ralvorio.onboarding.neobankdepositallset.NeobankDepositAllSetUiState

/**
 * Stateless entry point: each recomposition is driven entirely by viewState, and every user action
 * is forwarded to onInteractionEvent unchanged.
 */
@Composable
fun NeobankDepositAllSetScreen(
    viewState: NeobankDepositAllSetUiState,
    onInteractionEvent: (NeobankDepositAllSetInteractionEvent) -> Unit
) {
    // The loading branch replaces everything, including ErrorModal, so an error modal can never
    // appear while isLoading is true.
    if (viewState.isLoading) {
        LoadingIndicator()
    } else {
        Column(modifier = Modifier.fillMaxHeight()) {
            DS.PageHeader(
                properties = DSPageHeader.Properties()
            )
            // weight(1f) gives this column all the height that the header and DoneButton leave
            // free, which keeps the button pinned at the bottom; Arrangement.Center centres its
            // children vertically within that space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .testTag("NeobankAllSetScrollableContent"),
                verticalArrangement = Arrangement.Center
            ) {
                Title()
                AccountConfirmationText(
                    bankAccountDisplayName = viewState.bankAccountDisplayName
                )
                // This inner weight(1.0f) lets the Box take whatever height remains after the
                // title and confirmation text, so the image is centred in the leftover area
                // instead of pushing the button down.
                Box(
                    modifier = Modifier
                        .weight(1.0f)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.Center,
                ) {
                    // The image is drawn inside a fixed 222 dp square, and ContentScale.Fit scales
                    // the drawable to fit without cropping; the null contentDescription marks it
                    // as decorative for accessibility services.
                    Image(
                        painter = painterResource(R.drawable.ic_glyth_intro_big_idletop),
                        contentDescription = null,
                        modifier = Modifier.size(222.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            DoneButton(
                onEvent = onInteractionEvent
            )
        }
        // Composed only in the non-loading branch; it emits nothing unless errorModalViewState is
        // non-null.
        ErrorModal(
            state = viewState,
            onEvent = onInteractionEvent,
        )
    }
}

/**
 * fillMaxSize followed by wrapContentSize(Center) takes the whole available area and then centres
 * the large loader inside it.
 */
@Composable
fun LoadingIndicator() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
    ) {
        DS.Loader(properties = DSLoader.Properties(size = DSLoader.Size.Large))
    }
}

/**
 * The horizontal gap.xl padding matches AccountConfirmationText and DoneButton, so their left
 * edges line up; the test tag lets UI tests find the title.
 */
@Composable
fun Title() {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = rawData(stringResource(R.string.neobank_deposit_all_set_title)),
            typography = DSLabel.Typography.Marketing.Display(
                size = DSLabel.Typography.Marketing.Display.Size.Medium
            )
        ),
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.xl)
            .padding(
                top = Global.Spacing.space32,
                bottom = Global.Spacing.space40
            )
            .testTag("NeobankAllSetTitle")
    )
}

/**
 * Two large body labels are stacked 16 apart; the second passes bankAccountDisplayName as the only
 * format argument of its string resource, so the preview's "Chime *1234" is inserted into that
 * text.
 */
@Composable
private fun AccountConfirmationText(bankAccountDisplayName: String) {
    Column(modifier = Modifier.padding(horizontal = DS.spacing.gap.xl)) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = rawData(
                    value = stringResource(R.string.neobank_deposit_all_set_deposit_confirmation)
                ),
                typography = DSLabel.Typography.Base.Text(
                    size = DSLabel.Typography.Base.Text.Size.Large,
                )
            ),
        )
        Spacer(modifier = Modifier.height(Global.Spacing.space16))
        DS.Label(
            properties = DSLabel.Properties(
                stringData = resourceWithArguments(
                    arguments = arrayOf(bankAccountDisplayName),
                    id = R.string.neobank_deposit_all_set_confirm_deposit
                ).build(),
                typography = DSLabel.Typography.Base.Text(
                    size = DSLabel.Typography.Base.Text.Size.Large,
                )
            )
        )
    }
}

/**
 * Every click sends DoneClicked; the button uses a default DSButton.State(), so its look does not
 * depend on viewState.
 */
@Composable
private fun DoneButton(onEvent: (NeobankDepositAllSetInteractionEvent) -> Unit) {
    DS.Button(
        properties = DSButton.Properties(
            label = rawData(stringResource(R.string.ld_done)),
            size = DSButton.Size.Large
        ),
        state = DSButton.State(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = DS.spacing.gap.xl,
                vertical = Global.Spacing.space16
            ),
        testTags = DSButton.TestTags(buttonTag = "NeobankAllSetDoneButton"),
        onClick = { onEvent(NeobankDepositAllSetInteractionEvent.DoneClicked) }
    )
}

/**
 * All texts come from resource ids held in errorModalViewState (title, primaryButtonText,
 * description), which are resolved here with stringResource.
 */
@Composable
fun ErrorModal(
    state: NeobankDepositAllSetUiState,
    onEvent: (NeobankDepositAllSetInteractionEvent) -> Unit,
) {
    // A null errorModalViewState returns before anything is composed, which is the only way this
    // modal is hidden.
    val errorModalViewState = state.errorModalViewState ?: return

    // showing is always true because visibility is already decided by the null check. The primary
    // button and onDismiss both send ErrorModalDismissed, so the caller cannot tell them apart and
    // must clear errorModalViewState to close the modal.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = rawData(stringResource(errorModalViewState.title)),
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = rawData(stringResource(errorModalViewState.primaryButtonText)),
                                ),
                                state = DSButton.State(),
                                onClick = {
                                    onEvent(NeobankDepositAllSetInteractionEvent.ErrorModalDismissed)
                                }
                            ),
                        ),
                        vertical = true,
                        stretched = true,
                    ),
                ),
            ),
        ),
        state = DSModal.State(
            showing = true,
        ),
        content = {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(stringResource(errorModalViewState.description)),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Medium,
                    ),
                ),
            )
        },
        onDismiss = { onEvent(NeobankDepositAllSetInteractionEvent.ErrorModalDismissed) },
    )
}
