/*
 * Builds the transfer speed selection screen. A page header sits over a tile flow whose header
 * shows a subtitle and whose body holds the standard and Lightning Speed radio options plus
 * optional debit card and weekend banners. The legal consent text and the Continue button are set
 * as the tile flow's legal and footer properties. User actions go out through callbacks, and
 * selection, button enablement and banner visibility all come from the passed
 * TransferSpeedOptionsState. TransferSpeedOptions measures the radio group after layout and feeds
 * those sizes to the Lightning Speed badge overlay, and isLsFirst decides both the option order
 * and how a tapped index maps back to an option.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.ralvorio.cashout.redesign.transfermethods.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.R
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.redesign.shared.compose.TransferOutPageHeader
import com.ralvorio.cashout.redesign.shared.compose.continueButton
import com.ralvorio.cashout.redesign.shared.compose.lightningSpeedRadioInput
import com.ralvorio.cashout.redesign.shared.compose.standardSpeedRadioInput
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState
import com.ralvorio.cashout.redesign.transfermethods.data.VerticalStackFirstOption
import com.ralvorio.core.design.compose.ui.component.transactiondetails.LightningSpeedBadgeOverlay
import com.ralvorio.core.design.compose.ui.component.transactiondetails.LightningSpeedBadgeOverlayOffset
import com.ralvorio.core.design.compose.ui.component.transactiondetails.WeekendWarningBanner
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.resources.rawWithClickable
import com.ralvorio.design_system.theme.DS

/**
 * Stateless screen: the caller owns the state, and a selection or banner change appears only when
 * the caller recomposes with a new TransferSpeedOptionsState.
 */
@Composable
fun TransferSpeedOptionsScreen(
    state: TransferSpeedOptionsState,
    onTransferSpeedOptionSelect: (LsFeeOption) -> Unit,
    onBackPress: () -> Unit,
    onExitPress: () -> Unit,
    onUpdatePress: () -> Unit,
    onTermsPress: () -> Unit,
    onContinuePress: () -> Unit,
) {
    // testTagsAsResourceId exposes the test tags in this subtree as resource ids, so UI automation
    // can find tagged elements such as the update debit card button.
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title override is passed straight through, including when it is null.
        TransferOutPageHeader(
            onBackPress = onBackPress,
            onExitPress = onExitPress,
            headerText = state.screenTitleOverride,
        )

        // The subtitle uses the state's override as raw text when set, otherwise the default
        // resource string. The legal text uses the override only when both legalTextOverride and
        // legalLinkTextOverride are non-null; with text set but link null, it falls back to the
        // default resource text and link. In both branches the link is underlined in the primary
        // link color and calls onTermsPress. Continue is enabled only when selectedOption is not
        // LsFeeOption.None.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                header = DSHeader.Properties(
                    DSHeader.Context.Standalone,
                    DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = state.subtitleOverride?.let { rawData(it) }
                            ?: resourceData(
                                R.string.common_transfer_speed_options_subtitle
                            ),
                    )
                ),
                legal = DSTileFlow.Legal(
                    DSLegalCheckbox.Properties(
                        DSContent.Properties(
                            description = state.legalTextOverride?.let { text ->
                                state.legalLinkTextOverride?.let { link ->
                                    text.rawWithClickable(
                                            link,
                                            false,
                                            SpanStyle(
                                                color = DS.colors.semantic.text.link.primary.toColor(),
                                                textDecoration = TextDecoration.Underline,
                                            ),
                                            onTermsPress,
                                        ).build()
                                }
                            } ?: resourceWithDefaultStyle(
                                    R.string.common_legal_text_lsfee_auth,
                                    stringResource(
                                        id = R.string.common_legal_text_lsfee_authorization_link
                                    ),
                                    SpanStyle(
                                        color = DS.colors.semantic.text.link.primary.toColor(),
                                        textDecoration = TextDecoration.Underline,
                                    ),
                                    onTermsPress,
                                ).build(),
                        ),
                        DSLegalCheckbox.Size.XS,
                        DSLegalCheckbox.Type.None,
                    ),
                    DSBaseInputControl.State(),
                ),
                footer = DSTileFlow.Footer(
                    DSButtonGroup.Properties(
                        stretched = true,
                        buttons = listOf(
                            continueButton(
                                resourceData(
                                    R.string.common_button_continue
                                ),
                                state.selectedOption,
                                onContinuePress,
                                DSButton.State(enabled = state.selectedOption != LsFeeOption.None),
                            )
                        ),
                    )
                ),
            ),
        ) {
            // Options are placed first, so any banners appear below the radio group.
            Column(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
                TransferSpeedOptions(state, onTransferSpeedOptionSelect)
                // Whether the debit card banner shows depends only on showDebitCardBanner; the two
                // status flags choose its text and whether it has an action.
                if (state.showDebitCardBanner) {
                    TransferSpeedAlert(
                        isDebitCardBeingVerified = state.isDebitCardBeingVerified,
                        isDebitCardRejected = state.isDebitCardRejected,
                        onUpdatePress = onUpdatePress
                    )
                }

                // The weekend banner needs both the flag and a non-null text; with the flag on and
                // no text, nothing is shown.
                if (state.showWeekendWarning) {
                    state.weekendWarningText?.let {
                        WeekendWarningBanner(it)
                    }
                }
            }
        }
    }
}

/**
 * Lays out the two speed options as one radio group with a Lightning Speed badge drawn over it;
 * the preview also uses it on its own.
 */
@Composable
fun TransferSpeedOptions(
    state: TransferSpeedOptionsState,
    onTransferSpeedOptionSelect: (LsFeeOption) -> Unit,
) {
    // Computed once per composition and used for both the badge offset and the badge alignment
    // below.
    val isLsFirst = isLsFirst(state.areOptionsAlignedVertically, state.verticalStackFirstOption)
    // Needed to turn the pixel sizes reported after layout into Dp values.
    val density = LocalDensity.current

    BoxWithConstraints(
        modifier = Modifier
            .padding(bottom = DS.spacing.vertical.medium)
            .semantics { testTagsAsResourceId = true },
    ) {
        // Holds a Dp value, the whole radio group's measured height, written in
        // onGloballyPositioned; it stays 0.dp until the first layout pass reports a size.
        val siOptionHeightPx = remember { mutableStateOf(0.dp) }
        // Written only by the badge overlay's height callback and read into leadingOffset on the
        // following composition.
        val lsOptionHeightPx = remember { mutableStateOf(0.dp) }
        // Radio group width, measured in the same callback as the height.
        val radioGroupWidth = remember { mutableStateOf(0.dp) }

        // Recomputed on each composition from the latest measured sizes; on the first frame width
        // and heights are all 0.dp, so the offset is based on zeros until the measurements cause a
        // recomposition.
        val leadingOffset = LightningSpeedBadgeOverlayOffset(
            isLsFirst,
            state.areOptionsAlignedVertically,
            radioGroupWidth.value,
            lsOptionHeightPx.value,
        )

        // The overlay is drawn after the radio group in this Box, so it sits on top of it.
        Box {
            // The base order is standard then Lightning Speed; only lightningSpeedRadioInput
            // receives the selection callback.
            val inputs = listOf(
                standardSpeedRadioInput(state),
                lightningSpeedRadioInput(state, onTransferSpeedOptionSelect),
            )
            // The Lightning Speed option is moved to the front when it has to be shown first
            val shouldReverseInputs = remember(state) {
                { isLsFirst(state.areOptionsAlignedVertically, state.verticalStackFirstOption) }
            }

            // Inputs are reversed when Lightning Speed goes first, and orientation follows
            // areOptionsAlignedVertically. onSelected maps the tapped index back through the same
            // check: vertical with LS first gives [LS, standard], so index 0 selects Instant and
            // index 1 selects Standard. In every other case LS sits at index 1, so index 0 selects
            // Standard.
            DS.SuperRadioGroup(
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        siOptionHeightPx.value = with(density) { coordinates.size.height.toDp() }
                        // Writing these states after layout triggers a recomposition that passes
                        // the new width and height to the offset and the overlay.
                        radioGroupWidth.value = with(density) { coordinates.size.width.toDp() }
                    }
                    .semantics { testTagsAsResourceId = true },
                properties = DSSuperRadioGroup.Properties(
                    null,
                    if (shouldReverseInputs()) inputs.reversed() else inputs,
                    if (state.areOptionsAlignedVertically) {
                        Orientation.Vertical
                    } else {
                        Orientation.Horizontal
                    },
                    !state.areOptionsAlignedVertically,
                ),
                onSelected = { index, _ ->
                    val lsIndex = if (shouldReverseInputs()) 0 else 1
                    onTransferSpeedOptionSelect(if (index == lsIndex) LsFeeOption.Instant else LsFeeOption.Standard)
                },
            )

            // Badge alignment: vertical with standard first gives BottomEnd, horizontal gives
            // TopEnd, and TopStart is reached only when LS is first, which isLsFirst allows only
            // in a vertical layout.
            val superRadioRowWidget: Alignment =
                if (state.areOptionsAlignedVertically && !isLsFirst) {
                    Alignment.BottomEnd
                } else if (!isLsFirst) {
                    Alignment.TopEnd
                } else {
                    Alignment.TopStart
                }

            // The overlay gets the measured group width and height plus the computed offset, and
            // reports its own height back into lsOptionHeightPx.
            LightningSpeedBadgeOverlay(
                state.lightningSpeedBadgeText,
                radioGroupWidth.value,
                siOptionHeightPx.value,
                leadingOffset,
                superRadioRowWidget,
                { height -> lsOptionHeightPx.value = height },
            )
        }
    }
}

/**
 * Inline alert for the debit card status; because of the order of the when branches, being
 * verified wins when both flags are true.
 */
@Composable
fun TransferSpeedAlert(
    isDebitCardBeingVerified: Boolean,
    isDebitCardRejected: Boolean,
    onUpdatePress: () -> Unit,
) {
    DS.FeedbackInlineAlert(
        properties = DSFeedbackInlineAlert.Properties(
            size = DSFeedbackInlineAlert.Size.XS,
            orientation = DSFeedbackInlineAlert.Orientation.Alert,
            label = when {
                isDebitCardBeingVerified -> resourceData(
                    R.string.transfer_option_debit_card_being_verified_text
                )
                isDebitCardRejected -> resourceData(
                    R.string.transfer_option_debit_card_rejected_text
                )
                else -> resourceData(
                    R.string.transfer_option_debit_card_not_verified_text
                )
            },
            buttonGroup = if (isDebitCardBeingVerified || isDebitCardRejected) {
                // No action while verification is pending or after rejection; only the
                // not-verified case offers the update button.
                null
            } else {
                // A single primary XS button that calls onUpdatePress, tagged so tests can find it
                // by resource id.
                DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = resourceData(
                                    R.string.transfer_option_debit_card_not_verified_cta
                                ),
                                size = DSButton.Size.XS,
                                hierarchy = DSButton.Hierarchy.Primary,
                            ),
                            state = DSButton.State(),
                            testTags = DSButton.TestTags(
                                buttonTag = "transfer-out-update-debit-card"
                            ),
                            onClick = onUpdatePress,
                        )
                    )
                )
            },
            closeable = false,
        ),
        modifier = Modifier.semantics { testTagsAsResourceId = true },
    )
}

/**
 * True only for a vertical layout whose first option is LS; a horizontal layout or a null first
 * option gives false, so the standard option stays first.
 */
fun isLsFirst(
    areOptionsAlignedVertically: Boolean,
    verticalStackFirstOption: VerticalStackFirstOption?,
): Boolean = areOptionsAlignedVertically && verticalStackFirstOption == VerticalStackFirstOption.LS
