/*
 * Draws the transfer details screen from a view model's state flow and sends user actions back to
 * it through method references. TransferDetailsView collects the state and chooses one of three
 * branches: an empty themed placeholder while loading, a bare error modal on failure, or the
 * content plus a flag-driven error modal on success. TransferDetailsViewContent holds no state of
 * its own. It lays out a back button, a tile flow with a header and avatar, legal text with a
 * link, a confirm button, and two label rows from the UI state. Dagger marks in the footer and
 * repayment texts are shown as superscript by superScript, which reads LocalContext and so only
 * works inside a composition.
 */
package com.ralvorio.cashout.bankewa.transferdetails.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel
import com.ralvorio.cashout.bankewa.transferdetails.data.TransferDetailsUiState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content_2_column.Content2Column
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.annotatedWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.util.style.buildStyleableText
import com.ralvorio.ui.util.style.toAnnotatedString

/**
 * Entry composable: it holds no state itself and rebuilds whenever the view model's state flow
 * emits.
 */
@Composable
fun TransferDetailsView(transferDetailsViewModel: TransferDetailsViewModel) {
    // collectAsState reads the flow's current value first, so the when below always has a value to
    // match on the first frame.
    val state by transferDetailsViewModel.state.collectAsState()
    // Initial and Loading share one branch, so the user sees no difference between them.
    when (val stateResult = state) {
        is Loadable.Initial, is Loadable.Loading -> LoadingState()
        is Result.Failure -> ErrorModal(true, transferDetailsViewModel::dismissError)
        is Result.Success -> DS.DesignSystemTheme {
            // The is-check cannot carry the generic argument, so the cast names
            // TransferDetailsUiState to give data its type.
            val currentState = (stateResult as Result.Success<TransferDetailsUiState>).data
            // Drawn next to the content rather than instead of it, so a later error can be raised
            // by setting errorModalIsVisible while the screen stays in place.
            ErrorModal(currentState.errorModalIsVisible, transferDetailsViewModel::dismissError)
            // Each callback is a view model method reference, so the content composable never
            // touches the view model directly.
            TransferDetailsViewContent(
                state = currentState,
                onBackClick = transferDetailsViewModel::onBackButtonClicked,
                onConfirm = transferDetailsViewModel::onConfirm,
                onLinkClick = transferDetailsViewModel::onFooterLinkClicked
            )
        }
    }
}

/**
 * Every user action leaves through the three lambdas, so previews or tests can pass plain state
 * and no-op callbacks.
 */
@Composable
fun TransferDetailsViewContent(
    state: TransferDetailsUiState,
    onBackClick: () -> Unit,
    onConfirm: () -> Unit,
    onLinkClick: () -> Unit
) = themedSurface {
    // Centres the page header and the tile flow horizontally inside the themed surface.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The header has only a start slot, a tertiary back arrow that calls onBackClick.
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.arrowLeft
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = { onBackClick() }
                )
            }
        )
        // The sticky scroll mode and full-bleed type are passed through unchanged. The legal block
        // uses a checkbox of type None, so it shows footerText with the clickableFooterText link
        // and no visible tick box. Both that link and this tile flow's onChange call onLinkClick.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                type = DSTileFlow.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        alignment = DSLabel.Alignment.Left,
                        label = stringResource(R.string.transferDetailsViewHeaderMessage).rawData()
                    ),
                    leftSlot = DSAvatar.Properties(
                        context = Context.Contained,
                        type = DSAvatar.Type.IconProperties(
                            DSIcon.Properties(icon = DSIcons.Navigation.moveMoney)
                        ),
                        size = DSAvatar.Size.Large
                    )
                ),
                legal = DSTileFlow.Legal(
                    properties = DSLegalCheckbox.Properties(
                        contentProperties = DSContent.Properties(
                            size = DSContent.Size.XS,
                            description = superScript(state.footerText).annotatedWithDefaultStyle(
                                text = state.clickableFooterText,
                                onClick = { onLinkClick() }
                            ).build()
                        ),
                        size = DSLegalCheckbox.Size.XS,
                        type = DSLegalCheckbox.Type.None
                    ),
                    state = DSBaseInputControl.State()
                ),
                footer = DSTileFlow.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringResource(R.string.transferDetailsViewConfirmTransferDetailsMessage).rawData(),
                                    size = DSButton.Size.Large
                                ),
                                state = DSButton.State(),
                                onClick = { onConfirm() }
                            )
                        ),
                        vertical = true
                    )
                )
            ),
            onChange = { onLinkClick() }
        ) {
            // The scrolling body of the tile flow holds two label rows. The first adds bottom
            // spacing so the rows do not touch.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The amount row shows transferAmount as given; this composable does no
                // formatting.
                DS.Content2Column(
                    properties = DSContent2Column.Properties(
                        label = state.transferAmount.rawData(),
                        description = stringResource(R.string.transferDetailsViewTransferAmountMessage).rawData()
                    ),
                    modifier = Modifier.padding(
                        start = DS.spacing.x.standalone,
                        end = DS.spacing.x.standalone,
                        bottom = DS.spacing.y.large
                    )
                )
                // Uses annotatedData instead of rawData because superScript returns an
                // AnnotatedString. A dagger in repaymentToRalvorioText is raised, for example to
                // link the date to a footnote in the footer.
                DS.Content2Column(
                    properties = DSContent2Column.Properties(
                        label = state.estimatedRepaymentDate.rawData(),
                        description = superScript(state.repaymentToRalvorioText).annotatedData()
                    ),
                    modifier = Modifier.padding(horizontal = DS.spacing.x.standalone)
                )
            }
        }
    }
}

/**
 * The loading placeholder is just the app theme with empty content; it draws no spinner or text.
 */
@Composable
fun LoadingState() = RalvorioTheme {}

/**
 * Used by both the failure branch (always visible) and the success branch (visible only when the
 * state flag is set). Only the OK button calls onDismiss.
 */
@Composable
fun ErrorModal(visible: Boolean, onDismiss: () -> Unit) {
    // The modal state starts from the visible argument, and its current value is passed into
    // DS.Modal below.
    val modalState = DS.rememberModalState(state = DSModal.State(showing = visible))
    // The modal body is empty, so all the content is in the tile's header and button footer. The
    // modal's own onDismiss is a no-op, so the OK button is the only path that calls the caller's
    // onDismiss.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = stringResource(R.string.transferDetailsViewErrorModalHeaderMessage).rawData(),
                        size = DSContent.Size.Large
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringResource(R.string.ok).rawData()
                                ),
                                state = DSButton.State(),
                                onClick = onDismiss
                            )
                        ),
                        stretched = true,
                        vertical = true
                    )
                )
            )
        ),
        state = modalState.value,
        content = {},
        onDismiss = {}
    )
}

// Renders every dagger sign in the text as superscript.
@Composable
fun superScript(text: String): AnnotatedString =
    text.buildStyleableText(Styles("\u2020", Style.Superscript)).toAnnotatedString(LocalContext.current)
