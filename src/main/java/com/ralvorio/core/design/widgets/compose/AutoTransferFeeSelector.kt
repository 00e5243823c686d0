/*
 * Renders a vertical radio group with one input per entry in state.feeOptions, then an optional
 * disclaimer row. The entry at index 0 is always styled as early pay (animated avatar, early pay
 * label and description, fee amount on the right), and every later entry is styled as standard.
 * Selection works by index both ways: the selected input is found with indexOf on the state, and a
 * tap is turned back into a TransferType by indexing feeOptions. The caller owns the state and
 * must pass in a new state for the selection to change on screen.
 */
package com.ralvorio.core.design.widgets.compose

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.core.design.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

import java.util.Locale

/**
 * The opt-in is required because testTagsAsResourceId below is marked as an experimental Compose
 * UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AutoTransferFeeSelector(
    onOptionSelect: (TransferType) -> Unit,
    state: AutoTransferFeeSelectorState
) {
    // Setting testTagsAsResourceId on this column exposes the test tags of every input inside it
    // as resource ids, so UI tests that look up ids can find them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // This is -1 when selectedOption is null or not in feeOptions, so no input is shown as
        // selected. If feeOptions holds the same type twice, only the first copy can ever be
        // selected.
        val selectedOption = state.feeOptions.indexOf(state.selectedOption)
        val radioInputs = state.feeOptions.mapIndexed { index, transferType ->
            // The first option is always presented as the early pay option.
            val isEarlyPay = index == 0
            // The label depends only on position. The description for early pay is
            // earlyPayButtonText, or the not-eligible alert body when that is null. The
            // description for standard is standardButtonText, or the standard supporting text.
            DSSuperRadioGroup.RadioInput(
                DSSuperRadioGroup.SuperRadioInput.Properties(
                    leadSlot = if (isEarlyPay) {
                        // This test tag marks the early pay avatar animation.
                        DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Avatar(
                            DSAvatar.Properties(
                                context = Context.Standalone,
                                type = DSAvatar.Type.LottieAnimation(R.raw.dd_lottie_star_avatar, isLooping = true),
                                size = DSAvatar.Size.XS
                            ),
                            testTags = DSAvatar.TestTags(animationTestTag = "DD_UPGRADE_TERMS_CONDITIONS_EARLY_PAY_FEE_RADIO_BUTTON")
                        )
                    } else {
                        // Every option after the first gets an icon lead slot with the standard
                        // radio button test tag.
                        DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon(
                            DSIcon.Properties(
                                size = DSIcon.Size.XS,
                                context = Context.Standalone,
                                icon = if (isEarlyPay) DSIcons.Shapes.star else DSIcons.Finance.bank
                            ),
                            testTags = DSIcon.TestTags(
                                if (isEarlyPay) "DD_UPGRADE_TERMS_CONDITIONS_EARLY_PAY_FEE_RADIO_BUTTON"
                                else "DD_UPGRADE_TERMS_CONDITIONS_STANDARD_RADIO_BUTTON"
                            )
                        )
                    },
                    contentProperties = DSContent.Properties(
                        label = if (isEarlyPay) R.string.ta_lb_txt_early_fee_selection_early_pay.resourceData()
                        else R.string.ta_lb_txt_early_fee_selection_standard.resourceData(),
                        description = if (isEarlyPay && state.earlyPayButtonText != null) state.earlyPayButtonText.resourceData()
                        else if (isEarlyPay) R.string.ta_lb_txt_early_fee_not_eligible_text_alert_body.resourceData()
                        else state.standardButtonText?.resourceData()
                            ?: R.string.ta_lb_txt_early_fee_selection_standard_supporting.resourceData()
                    ),
                    trailingProperties = DSContent.Properties(
                        // feeAmount is in cents.
                        label = if (state.feeAmount != 0 && isEarlyPay) {
                            // Integer division splits the fee in cents: 299 gives 2 dollars and 99
                            // cents, so the label is "$2.99".
                            val amountDollars = state.feeAmount / 100
                            val amountCents = state.feeAmount - amountDollars * 100
                            // Cents are zero-padded and dropped when zero. For example, 305 gives
                            // "$3.05" and 300 gives "$3". A fee of 0, or any option that is not
                            // early pay, shows the free text instead.
                            val cents = if (amountCents != 0) ".${
                                String.format(
                                    Locale.getDefault(), "%02d", amountCents
                                )
                            }" else ""
                            "$$amountDollars$cents".rawData()
                        } else R.string.ta_lb_txt_early_fee_free.resourceData(),
                        alignment = DSLabel.Alignment.Right
                    )
                ),
                state = DSSuperRadioGroup.SuperRadioInput.State(
                    selected = index == selectedOption,
                )
            )
        }
        // onSelected reports a position. Because radioInputs was built in feeOptions order, that
        // position indexes straight back into feeOptions.
        DS.SuperRadioGroup(
            properties = DSSuperRadioGroup.Properties(
                inputs = radioInputs,
                orientation = Orientation.Vertical
            ),
            modifier = Modifier,
            onSelected = { index, _ ->
                onOptionSelect(state.feeOptions[index])
            }
        )
        // The disclaimer is shown only when showDisclaimer is true, which it is not by default.
        if (state.showDisclaimer) {
            FeeDisclaimer()
        }
    }
}

/**
 * Draws an info icon followed by the small "available in two days" message, placed below the radio
 * group by a top spacer.
 */
@Composable
fun FeeDisclaimer() {
    Column {
        // The spacer has no size of its own, so the large top padding alone creates the gap above
        // the row.
        Spacer(
            modifier = Modifier.padding(top = DS.theme.spacing.y.large)
        )
        Row {
            DS.Icon(
                properties = DSIcon.Properties(icon = DSIcons.AlertsFeedback.infoCircle),
            )
            // Horizontal padding keeps the message text apart from the icon.
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    label = R.string.ta_lb_txt_you_are_available_in_two_days.resourceData(),
                    size = DSContentV2.Size.Small
                ),
                modifier = Modifier.padding(horizontal = DS.theme.spacing.y.medium)
            )
        }
    }
}
