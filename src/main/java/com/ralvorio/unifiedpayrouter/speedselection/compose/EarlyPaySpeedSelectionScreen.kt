package com.ralvorio.unifiedpayrouter.speedselection.compose

import com.ralvorio.unifiedpayrouter.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroupContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity

@Composable
internal fun EarlyPaySpeedSelectionScreen(
    header: StringData,
    speedOptions: List<SpeedOptionData>,
    title: StringData,
    velocity: EarlyPayVelocity?,
    onSpeedSelect: (EarlyPayVelocity) -> Unit,
    onConfirm: () -> Unit,
    onBackPress: () -> Unit,
) {
    // The safeDrawing insets keep the back header and the footer button clear of system bars and
    // display cutouts.
    Column(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
        // The back header sits outside the TileFlow, so it stays fixed while the tile content
        // scrolls.
        SpeedSelectionPageHeader(onBackPress)
        // The confirm button stays disabled until a velocity is chosen (velocity != null).
        // onConfirm therefore never fires with nothing selected.
        DS.TileFlow(
            properties =
                DSTileFlow.Properties(
                    contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                    header =
                        DSHeader.Properties(
                            context = DSHeader.Context.Standalone,
                            content =
                                DSContent.Properties(
                                    size = DSContent.Size.Large,
                                    label = header,
                                ),
                        ),
                    footer =
                        DSTileFlow.Footer(
                            properties =
                                DSButtonGroup.Properties(
                                    buttons =
                                        listOf(
                                            DSButtonGroup.Button(
                                                properties =
                                                    DSButton.Properties(
                                                        label = resourceData(R.string.res_transfer_button_primary_live_label),
                                                        size = DSButton.Size.Large,
                                                        hierarchy = DSButton.Hierarchy.Primary,
                                                    ),
                                                state =
                                                    DSButton.State(
                                                        enabled = velocity != null,
                                                    ),
                                                onClick = onConfirm,
                                            ),
                                        ),
                                    stretched = true,
                                ),
                        ),
                ),
            content = {
                Column {
                    // There is one radio input per option, in list order. An option shows as
                    // selected when its velocity equals the current one. A null velocity leaves
                    // every input unselected, and options sharing a velocity would all show as
                    // selected.
                    val redioInputs =
                        speedOptions.map { so ->
                            DSSuperRadioGroup.RadioInput(
                                properties =
                                    DSSuperRadioGroup.SuperRadioInput.Properties(
                                        leadSlot =
                                            DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon(
                                                properties = so.icon,
                                            ),
                                        orientation = Orientation.Horizontal,
                                        contentProperties =
                                            DSContent.Properties(
                                                label = so.label,
                                                description = so.description,
                                            ),
                                        trailingProperties =
                                            DSContent.Properties(
                                                label = so.fee,
                                            ),
                                    ),
                                state =
                                    DSSuperRadioGroup.SuperRadioInput.State(
                                        selected = velocity == so.velocity,
                                    ),
                            )
                        }
                    // onSelected gets the tapped input's index and looks it up in
                    // speedOptions. This works because redioInputs is mapped from speedOptions in
                    // the same order. The remember keys rebuild the lambda when either the
                    // callback or the list changes, so an index never hits a stale list.
                    DS.SuperRadioGroupContent(
                        properties =
                            DSSuperRadioGroup.Properties(
                                headerProperties = null,
                                inputs = redioInputs,
                                orientation = Orientation.Vertical,
                            ),
                        state = DSSuperRadioGroup.State(),
                        onSelected =
                            remember(onSpeedSelect, speedOptions) {
                                { index, _ -> onSpeedSelect(speedOptions[index].velocity) }
                            },
                    )
                    // This adds vertical space between the radio group and the processing notice
                    // below it.
                    Spacer(modifier = Modifier.height(DS.tokens.global.spacing.space24))
                    ProcessingNotice()
                    EarlyPayFeeNote(title)
                }
            },
        )
    }
}

/**
 * This shows caller-supplied text in the same small, secondary style as the processing notice. It
 * uses the same horizontal padding, plus vertical padding.
 */
@Composable
internal fun EarlyPayFeeNote(data: StringData) {
    DS.Label(
        properties =
            DSLabel.Properties(
                stringData = data,
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                color = DS.colors.text.secondary,
            ),
        modifier =
            Modifier.padding(
                horizontal = DS.spacing.x.standalone,
                vertical = DS.tokens.global.spacing.space8,
            ),
    )
}

@Composable
internal fun ProcessingNotice() {
    // The info icon and the disclaimer text are vertically centered on one row with a fixed gap
    // between them.
    Row(
        modifier = Modifier.padding(horizontal = DS.spacing.x.standalone),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DS.Icon(
            properties =
                DSIcon.Properties(
                    size = DSIcon.Size.XS,
                    context = Context.Standalone,
                    icon = DSIcons.AlertsFeedback.infoCircle,
                    tintColor = DS.colors.text.secondary,
                ),
        )
        Spacer(modifier = Modifier.width(DS.tokens.global.spacing.space8))
        DS.Label(
            properties =
                DSLabel.Properties(
                    stringData = resourceData(R.string.res_transfer_external_onboarding_page_earlypay_instant_off_disclaimer),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                    color = DS.colors.text.secondary,
                ),
        )
    }
}

@Composable
internal fun createSpeedOptions(): List<SpeedOptionData> {
    val icon1 =
        DSIcon.Properties(
            size = DSIcon.Size.Medium,
            context = Context.Standalone,
            icon = DSIcons.Shapes.lightning,
        )
    val instantLabel = resourceData(R.string.res_transfer_external_onboarding_page_earlypay_instant_head)
    val instantDescription = resourceData(R.string.res_transfer_external_onboarding_page_earlypay_instant_description)
    // The instant fee is a raw literal shown exactly as written. The standard fee comes from a
    // string resource.
    val instantFee = rawData("\$2.99")
    val icon2 =
        DSIcon.Properties(
            size = DSIcon.Size.Medium,
            context = Context.Standalone,
            icon = DSIcons.Finance.bank,
        )
    val standardLabel = resourceData(R.string.res_transfer_external_onboarding_page_earlypay_std_head)
    val standardDescription = resourceData(R.string.res_transfer_external_onboarding_page_earlypay_std_description)
    val standardFee = resourceData(R.string.res_transfer_external_onboarding_page_earlypay_std_price)

    // Instant comes before standard. Both the radio order and the dispatcher's index lookup follow
    // this list order.
    return listOf(
        SpeedOptionData(
            velocity = EarlyPayVelocity.INSTANT,
            icon = icon1,
            label = instantLabel,
            description = instantDescription,
            fee = instantFee,
        ),
        SpeedOptionData(
            velocity = EarlyPayVelocity.STANDARD,
            icon = icon2,
            label = standardLabel,
            description = standardDescription,
            fee = standardFee,
        ),
    )
}
