/*
 * Renders the banked EWA account-creation landing page from a view model's state flow.
 * BankedEWAAccountCreationScreen collects the state and passes it, with view-model callbacks, into
 * BankedEWAAccountCreationContent. That composable shows either a loading screen or the landing
 * page, and it also composes an error modal whose visibility follows state.isError. The landing
 * body builds a terms tile whose description text carries three clickable link spans, each
 * reporting the second element of its pair through onLinkClick. Checkbox selection is held locally
 * in composition and forwarded to the view model as a Boolean.
 */
package com.ralvorio.cashout.bankewa.onboarding.accountcreation.compose

import com.ralvorio.cashout.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWAAccountCreationViewModel
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWAAccountCreationViewState
import com.ralvorio.cashout.bankewa.onboarding.compose.RalvoRioLandingPage
import com.ralvorio.cashout.bankewa.onboarding.compose.LandingPage
import com.ralvorio.cashout.bankewa.onboarding.compose.LoadingScreen
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.base.rememberInputControlState
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringDataBuilder
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.theme.DS

/**
 * Stateful entry point: it binds the view model to the stateless content, so the content depends
 * only on the state value and the lambdas it receives.
 */
@Composable
internal fun BankedEWAAccountCreationScreen(
    viewModel: BankedEWAAccountCreationViewModel,
) {
    // The by delegate reads the latest collected value, and each new emission from viewModel.state
    // triggers recomposition with the updated state.
    val state by viewModel.state.collectAsState()
    // The button callback is named onCreateDda here but is wired to onContinueClicked on the view
    // model.
    BankedEWAAccountCreationContent(
        state = state,
        onLinkClick = viewModel::onLinkClick,
        onLegalCheckChanged = viewModel::onLegalCheckChanged,
        onDismissError = viewModel::dismissError,
        onCreateDda = viewModel::onContinueClicked
    )
}

/**
 * Stateless content: every input comes from state or the callbacks, and every user action is
 * reported through them rather than acted on here.
 */
@Composable
internal fun BankedEWAAccountCreationContent(
    state: BankedEWAAccountCreationViewState,
    onLinkClick: (String) -> Unit,
    onLegalCheckChanged: (Boolean) -> Unit,
    onDismissError: () -> Unit,
    onCreateDda: () -> Unit
) {
    // The CTA's enabled flag is taken from state.ctaButtonEnabled, so the view model decides when
    // continuing is allowed.
    val ctaButtonState = DS.rememberState(DSButton.State(enabled = state.ctaButtonEnabled))
    // The checkbox state starts from a default DSBaseInputControl.State and lives in composition,
    // not in the view-model state; the view model only ever receives the Boolean sent from
    // onChange.
    val checkboxState = DS.rememberInputControlState(DSBaseInputControl.State())
    // Called before the loading branch, so the modal is composed both while loading and after; it
    // shows whenever state.isError is true, and its only button calls onDismissError.
    showConfirmModal(showing = state.isError, onAction = onDismissError)
    if (state.isLoading) {
        LoadingScreen()
    } else {
        LandingPage(
            RalvoRioLandingPage.Properties(
                illustration = DSIllustrationContainer.Properties(
                    illustration = ofResource(R.drawable.ic_bankedewa_account_creation),
                    type = DSIllustrationContainer.Type.OverSizedCropped(),
                    position = DSIllustrationContainer.Position.BottomLeft,
                    aspectRatio = DSFixedAspectRatio.Properties(DSFixedAspectRatio.AspectRatio.TwentyOneNine)
                ),
                legal = RalvoRioLandingPage.Legal(
                    properties = DSLegalCheckbox.Properties(
                        contentProperties = DSContent.Properties(
                            size = DSContent.Size.DisplaySmall,
                            label = resourceData(R.string.legal_text_checkbox)
                        )
                    ),
                    state = checkboxState.value,
                    onChange = remember(onLegalCheckChanged, checkboxState) {
                        { newState: DSBaseInputControl.State ->
                            checkboxState.value = newState
                            // The checkbox holder is updated first so the control reflects the new
                            // status, then only SelectedStatus.Selected is reported as true and
                            // any other status as false; remember keyed on the callback and holder
                            // recreates this lambda only when either changes.
                            onLegalCheckChanged(newState.selectedStatus == DSBaseInputControl.SelectedStatus.Selected)
                        }
                    }
                ),
                footer = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = resourceData(R.string.account_creation_cta),
                                size = DSButton.Size.Large
                            ),
                            state = ctaButtonState.value,
                            onClick = onCreateDda
                        )
                    ),
                    stretched = true
                ),
                bodySlot = {
                    BankedEWAAccountCreationLandingBody(
                        title = state.legalText,
                        description = state.termsText,
                        linkData =  state.customerAccountTerms,
                        secondLink = state.electronicCommunicationConsent,
                        thirdLink = state.privacyPolicy,
                        onLinkClick
                    )
                },
                topColor = DS.colors.surface.backgroundColor,
                topHeight = dimensionResource(R.dimen.gradient_height),
            )
        )
    }
}

/**
 * Each link Pair holds the visible link text as first and the value passed to onLinkClick as
 * second; the title is shown as plain text, while the description gets the link spans.
 */
@Composable
private fun BankedEWAAccountCreationLandingBody(
    title: String,
    description: String,
    linkData: Pair<String, String>,
    secondLink: Pair<String, String>,
    thirdLink: Pair<String, String>,
    onLinkClick: (String) -> Unit
) {
    // Full-width column holding a single tile whose header label comes from the
    // account_creation_t_and_c string resource.
    Column(modifier = Modifier.fillMaxWidth()) {
        DS.Tile(
            properties = DSTile.Properties(
                header = DSHeader.Properties(
                    content = DSContent.Properties(
                        label = resourceData(R.string.account_creation_t_and_c),
                        size = DSContent.Size.XL
                    ),
                    context = DSHeader.Context.Standalone
                ),
            )
        ) {
            Column {
                DS.Label(
                    DSLabel.Properties(
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                        stringData = title.rawData(),
                    )
                )
                // The vertical padding around the divider separates the plain title from the
                // linked description.
                DS.divider(modifier = Modifier.padding(vertical = DS.spacing.vertical.medium))
                // The description starts the builder via rawWithDefaultStyle with the first link,
                // then withClickableLink appends the second and third links in that order, and
                // build turns the chain into the label's string data; for example, with secondLink
                // = ("Privacy", "p"), tapping the Privacy span calls onLinkClick("p").
                DS.Label(
                    DSLabel.Properties(
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                        stringData = description.rawWithDefaultStyle(
                            text = linkData.first,
                            spanStyle = SpanStyle(color = DS.colors.text.link.primary.color),
                            onClick = { onLinkClick(linkData.second) }
                        )
                            .withClickableLink(secondLink, onLinkClick)
                            .withClickableLink(thirdLink, onLinkClick)
                            .build(),
                    )
                )
            }
        }
    }
}

/**
 * onDismiss does nothing and content is empty, so the modal closes only when the caller stops
 * passing showing = true, typically after the button's onAction updates the state.
 */
@Composable
private fun showConfirmModal(showing: Boolean, onAction: () -> Unit) =
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = resourceData(R.string.error_general_subtitle),
                        size = DSContent.Size.Large
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(R.string.modal_got_it_button)
                                ),
                                state = DSButton.State(),
                                onClick = onAction
                            )
                        ),
                        vertical = true,
                        stretched = true
                    )
                )
            )
        ),
        state = DSModal.State(showing),
        content = {},
        onDismiss = {}
    )

/**
 * Appends one span in the primary link colour whose click passes linkData.second to onLinkClick;
 * it is composable because it reads DS.colors, so it can only be called from composition.
 */
@Composable
private fun StringDataBuilder.withClickableLink(
    linkData: Pair<String, String>,
    onLinkClick: (String) -> Unit,
) = appendWithDefaultStyle(
    text = linkData.first,
    spanStyle = SpanStyle(color = DS.colors.text.link.primary.color),
    onClick = { onLinkClick(linkData.second) }
)
