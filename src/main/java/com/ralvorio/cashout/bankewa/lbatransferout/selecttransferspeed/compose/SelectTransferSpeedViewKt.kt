/*
 * Renders a screen for choosing how a cash-out transfer is delivered: a close header, a title, a
 * horizontal radio group with a bank option and an optional express option, a legal footer text
 * and one CTA button. The composables hold no state of their own. The caller supplies the option
 * models, the selected index and the flags, and every user action is reported back as a
 * SelectTransferSpeedInteractionEvent through onInteractionEvent. The caller must feed the new
 * selectedIndex back in for the selection to change on screen. Index 0 always means the bank
 * option and index 1 the express option. sampleOptionModel builds fixed option models for
 * previews.
 */
@file:JvmName("SelectTransferSpeedViewKt")

package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.ralvorio.cashout.R
import com.ralvorio.cashout.lsfee.data.DebitCardUiStatus
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.FormatLightningSpeedFeeTextUseCase
import com.ralvorio.cashout.lsfee.data.formatFeeText
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedInteractionEvent
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel
import com.ralvorio.cashout.redesign.transfermethods.toTransferSpeedOption
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.model.ActivationRequest

val formatLightningSpeedFeeTextUseCase = FormatLightningSpeedFeeTextUseCase()

/**
 * Page header whose start slot holds only a tertiary close icon button, which calls onBack on tap;
 * the end slot is left empty.
 */
@Composable
internal fun Header(onBack: () -> Unit) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xClose,
                        context = Context.Standalone
                    )
                ),
                state = DSIconButton.State(),
                onClick = onBack
            )
        },
        endContent = { }
    )
}

/**
 * Stateless screen root: the visible selection comes only from selectedIndex, and the CTA's
 * enabled state comes only from ctaEnabled, so both must be recomputed by the caller after each
 * event.
 */
@Composable
fun SelectTransferSpeedView(
    footerText: AnnotatedString,
    ctaText: String,
    expressToDebitCardTransferSpeedOptionModel: TransferSpeedOptionModel?,
    cashToDebitCardTransferSpeedOptionModel: TransferSpeedOptionModel?,
    selectedIndex: Int,
    showDisabledState: Boolean,
    ctaEnabled: Boolean,
    onInteractionEvent: (SelectTransferSpeedInteractionEvent) -> Unit,
) {
    themedSurface {
        Column {
            // The close button is the only back path shown here; it emits CloseClicked and leaves
            // dismissal to whoever handles the event.
            Header(
                onBack = { onInteractionEvent(SelectTransferSpeedInteractionEvent.CloseClicked) }
            )
            // The legal slot shows footerText in an XS checkbox of type None, and its status is
            // Selected only when the text has a non-blank character; for example "   " yields
            // None. The single stretched CTA emits CtaClicked and shows a lightning icon only
            // while selectedIndex is 1, the express option.
            DS.TileFlow(
                properties = DSTileFlow.Properties(
                    contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                    legal = DSTileFlow.Legal(
                        properties = DSLegalCheckbox.Properties(
                            contentProperties = DSContent.Properties(
                                size = DSContent.Size.XS,
                                description = footerText.annotatedData()
                            ),
                            size = DSLegalCheckbox.Size.XS,
                            type = DSLegalCheckbox.Type.None,
                        ),
                        state = DSBaseInputControl.State(
                            selectedStatus = if (footerText.text.isNotBlank()) DSBaseInputControl.SelectedStatus.Selected else DSBaseInputControl.SelectedStatus.None,
                        )
                    ),
                    footer = DSTileFlow.Footer(
                        properties = DSButtonGroup.Properties(
                            buttons = listOf(
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = ctaText.rawData,
                                        size = DSButton.Size.Large,
                                        leftSlotIcon = if (selectedIndex == 1) DSIcon.Properties(
                                            icon = DSIcons.Shapes.lightning,
                                            size = DSIcon.Size.Large,
                                        ) else null,
                                    ),
                                    state = DSButton.State(
                                        enabled = ctaEnabled,
                                    ),
                                    onClick = { onInteractionEvent(SelectTransferSpeedInteractionEvent.CtaClicked) }
                                )
                            ),
                            stretched = true,
                            vertical = true
                        )
                    ),
                )
            ) {
                // Arguments go in cash-then-express order to match TransferSpeedRadioGroup's
                // parameters. The index is turned into a boolean: index 1 sends
                // TransferOptionSelected(true), and any other index, such as 0, sends
                // TransferOptionSelected(false).
                TransferSpeedRadioGroup(
                    cashToDebitCardTransferSpeedOptionModel,
                    expressToDebitCardTransferSpeedOptionModel,
                    selectedIndex,
                    showDisabledState,
                    onTransferSpeedSelected = {
                        onInteractionEvent(SelectTransferSpeedInteractionEvent.TransferOptionSelected(it == 1))
                    })
            }
        }
    }
}

/**
 * Builds the titled radio group. The bank option is always the first input, and the express option
 * is added second only when its model is non-null, so input positions line up with the 0/1 indices
 * used for selection.
 */
@Composable
internal fun TransferSpeedRadioGroup(
    cashToDebitCardTransferSpeedOptionModel: TransferSpeedOptionModel?,
    expressToDebitCardTransferSpeedOptionModel: TransferSpeedOptionModel?,
    selectedIndex: Int,
    showDisabledState: Boolean,
    onTransferSpeedSelected: (Int) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Static section title from a string resource, with large vertical spacing below it to
        // separate it from the radio tiles.
        DS.ContentV2(
            modifier = Modifier.Companion.padding(
                bottom = DS.spacing.vertical.large
            ),
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = R.string.cashout_transfer_method_cash_debit_card_title.resourceData()
            )
        )

        // listOfNotNull gives one input when the express model is null and two otherwise. The bank
        // input is kept even if its own model is null, in which case its label and description are
        // simply null. Its trailing description is an empty raw string whenever the express model
        // has non-null extras and null otherwise. A selectedIndex other than 0 or 1 leaves both
        // inputs unselected. onSelected forwards only the index.
        DS.SuperRadioGroup(
            properties = DSSuperRadioGroup.Properties(
                inputs = listOfNotNull(
                    DSSuperRadioGroup.RadioInput(
                        properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                            leadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon(
                                properties = DSIcon.Properties(
                                    icon = DSIcons.Finance.bank,
                                    context = Context.Standalone,
                                    background = DSIcon.Background.LightBlue,
                                )
                            ),
                            orientation = Orientation.Vertical,
                            contentProperties = DSContent.Properties(
                                alignment = DSLabel.Alignment.Center,
                                label = cashToDebitCardTransferSpeedOptionModel?.title?.rawData,
                                description = cashToDebitCardTransferSpeedOptionModel?.detail?.rawData,
                            ),
                            trailingProperties = DSContent.Properties(
                                alignment = DSLabel.Alignment.Center,
                                label = R.string.lebbank_transfer_out_cash_dest_essay.resourceData(),
                                description = expressToDebitCardTransferSpeedOptionModel?.extras
                                    ?.let { "".rawData },
                            ),
                        ),
                        state = DSSuperRadioGroup.SuperRadioInput.State(
                            selected = selectedIndex == 0,
                        )
                    ),
                    expressToDebitCardTransferSpeedOptionModel?.let {
                        // Built only inside the let, so the express model is non-null throughout;
                        // `it` and the outer parameter refer to the same object here.
                        DSSuperRadioGroup.RadioInput(
                            properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                                leadSlot = if (expressToDebitCardTransferSpeedOptionModel.isLightningSpeedEnabled) {
                                    // When lightning speed is enabled, the lead slot becomes a
                                    // medium avatar playing a looping Lottie animation; otherwise
                                    // it falls back to the static lightning icon below.
                                    DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Avatar(
                                        properties = DSAvatar.Properties(
                                            context = Context.Standalone,
                                            type = DSAvatar.Type.LottieAnimation(
                                                resource = R.raw.lightning_bolt_animation,
                                                isLooping = true,
                                            ),
                                            size = DSAvatar.Size.Medium,
                                        )
                                    )
                                } else {
                                    // Static lightning icon on a light grey background, used when
                                    // isLightningSpeedEnabled is false.
                                    DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon(
                                        properties = DSIcon.Properties(
                                            size = DSIcon.Size.Medium,
                                            context = Context.Standalone,
                                            background = DSIcon.Background.LightGrey,
                                            icon = DSIcons.Shapes.lightning,
                                        )
                                    )
                                },
                                orientation = Orientation.Vertical,
                                contentProperties = DSContent.Properties(
                                    alignment = DSLabel.Alignment.Center,
                                    label = it.title.rawData,
                                    description = it.detail.rawData
                                ),
                                trailingProperties = DSContent.Properties(
                                    alignment = DSLabel.Alignment.Center,
                                    label = it.let { option ->
                                        formatFeeText(
                                            standardFee = option.feeCents?.standardFee ?: Cents(0),
                                            showFreeText = option.shouldShowDiscountedFeeText,
                                            freeText = stringResource(R.string.transfer_speed_fee_free),
                                            actualFee = option.feeCents?.actualFee ?: Cents(0),
                                        ).let { text ->
                                            if (showDisabledState && !option.isOptionClickable) {
                                                // When the disabled presentation is requested and
                                                // the option cannot be clicked, a fixed string
                                                // resource replaces the fee text. In that case the
                                                // formatted fee above is computed but discarded.
                                                // Both standard and actual fees default to Cents(0)
                                                // when feeCents is null.
                                                R.string.lebbank_transfer_out_instant_title_new.resourceData()
                                            } else {
                                                // Copied into a local val so the null check in the
                                                // when smart-casts it to non-null.
                                                val strikethroughText = text.strikethroughText
                                                // Chooses between two fee displays. With
                                                // strikethrough text present, the formatted fee text
                                                // is combined with that text styled as LineThrough,
                                                // with a no-op click, and then built into annotated
                                                // data. Otherwise the fee text is shown as plain raw
                                                // data.
                                                when {
                                                    // Taken when formatFeeText reported a strikethrough
                                                    // value. In the else branch the cast to StringData
                                                    // only widens the raw data type so that both
                                                    // branches yield the same type.
                                                    strikethroughText != null ->
                                                        text.text.rawWithDefaultStyle(
                                                            text = strikethroughText,
                                                            spanStyle = SpanStyle(textDecoration = TextDecoration.LineThrough),
                                                            onClick = {}
                                                        ).build()
                                                    else ->
                                                        text.text.rawData as StringData
                                                }
                                            }
                                        }
                                    },
                                    description = expressToDebitCardTransferSpeedOptionModel.extras?.let { it.resourceData() }
                                        ?: "".rawData
                                )
                            ),
                            state = DSSuperRadioGroup.SuperRadioInput.State(
                                selected = selectedIndex == 1,
                            ),
                        )
                    }
                ),
                orientation = Orientation.Horizontal,
            ),
            modifier = Modifier,
            onSelected = { index, _ -> onTransferSpeedSelected(index) }
        )
    }
}

/**
 * Preview helper. It forwards title, detail, optionSelectionNumberEssay, preference and enabled
 * into their positional slots and fills every other slot with a fixed value. Both fees are
 * Cents(299), i.e. 299 cents each, so they are equal. The debit card status uses the preview
 * colour resource with an empty string and false.
 */
fun sampleOptionModel(
    title: String,
    detail: String,
    optionSelectionNumberEssay: Int? = null,
    preference: ActivationRequest.UserTransferSpeedPreference,
    enabled: Boolean = true,
) = TransferSpeedOptionModel(
    title,
    detail,
    optionSelectionNumberEssay,
    preference,
    false,
    enabled,
    FeeCents(Cents(299), Cents(299)),
    false,
    R.drawable.ic_x_shape,
    false,
    null,
    true,
    false,
    DebitCardUiStatus(R.color.preview_debit_card_status, "", false),
    false,
    true,
    true,
    R.color.preview_debit_card_status,
    true,
)
