/*
 * Builds the Compose pieces of a transfer-out screen: a dismiss modal, a page header, a
 * transaction-details summary, a continue button and the two radio inputs for standard and
 * lightning speed. TransferOutTransactionDetails turns a TransferOutState into display strings and
 * flags. When both speed options and a selection callback are given, it also embeds a radio group.
 * That group is built by createSuperRadioGroupProperties from standardSpeedRadioInput and
 * lightningSpeedRadioInput, which share superRadioInputProperties for layout. The user's choice
 * leaves these functions only as an LsFeeOption passed to onSelectionChange, so the caller owns
 * the selected state and feeds it back in through TransferSpeedOptionsState.selectedOption.
 */
package com.ralvorio.cashout.redesign.shared.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.ralvorio.cashout.R
import com.ralvorio.cashout.lsfee.data.FormatLightningSpeedFeeTextUseCase
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.lsfee.data.formatFeeText
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.cashout.redesign.shared.UnselectedTransferSpeedState
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOption
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState
import com.ralvorio.core.design.compose.ui.component.transactiondetails.ContentTransactionDetails
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails
import com.ralvorio.core.design.compose.ui.component.transactiondetails.TransactionDetailsTestTags
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.hasContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.withClickableSpan
import com.ralvorio.design_system.theme.DS

@JvmField
internal val formatLightningSpeedFeeTextUseCase = FormatLightningSpeedFeeTextUseCase()

/**
 * The modal is built with showing = true and an empty onDismiss, so it stays visible until the
 * caller stops composing it; the single footer button is the only path to dismissClick.
 */
@Composable
internal fun TransferOutDismissModal(dismissClick: () -> Unit) = DS.Modal(
    properties = DSModal.Properties(
        tileProperties = DSTile.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = 2131955341.toStringData(),
                ),
            ),
            footer = DSTile.Footer(
                properties = DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(label = 2131952966.toStringData()),
                            state = DSButton.State(),
                            onClick = dismissClick,
                        ),
                    ),
                    true,
                    true,
                ),
            ),
        ),
    ),
    state = DSModal.State(
        showing = true,
    ),
    content = {},
    onDismiss = {},
)

@Composable
internal fun TransferOutTransactionDetails(
    state: TransferOutState,
    speedOptions: TransferSpeedOptionsState? = null,
    onSelectionChange: ((LsFeeOption) -> Unit)? = null,
    size: DataContentTransactionDetails.Size = DataContentTransactionDetails.Size.Default,
    showHeader: Boolean,
    showDivider: Boolean = false,
    serviceFeesText: String? = null,
    ineligibilityText: String? = null,
    amountText: String? = null,
    isEditTransferMethodEnabled: Boolean = false,
) {
    // With showDivider the speed is left unselected (null) even for instant transfers; otherwise
    // instant maps to LSTier3 and everything else to Standard. Further down, this value fills
    // exactly one slot: speedSelection when editing the transfer method is disabled, speedAfterTip
    // when it is enabled.
    val selectedTransferSpeed = when {
        showDivider -> null
        state.isInstantTransfer -> DataContentTransactionDetails.TransferSpeed.LSTier3
        else -> DataContentTransactionDetails.TransferSpeed.Standard
    }
    // serviceFee may be null and is treated as zero in the total and as "not free" below, while
    // the actual lightning speed fee is read directly.
    val serviceFee = state.serviceStandardFee
    val lightningSpeedFee = state.lsActualFee

    // The total is amountText verbatim only when showDivider is set and amountText is non-null;
    // otherwise it is recomputed. For example, amount 2000, tip 100, instant with an actual fee of
    // 199 and a null service fee sum to 2299 cents before formatMoney. The four trailing arguments
    // are filled only under showDivider: the first pair when editing is disabled, the second pair
    // when it is enabled, so at most one pair is non-null.
    val feeDetails = UnselectedTransferSpeedState(
        if (showDivider && amountText != null) {
            amountText
        } else {
            (
                state.amount +
                    state.tip +
                    (if (state.isInstantTransfer) lightningSpeedFee else Cents.ZERO) +
                    (serviceFee ?: Cents.ZERO)
            ).formatMoney()
        },
        if (showDivider && !isEditTransferMethodEnabled) serviceFeesText else null,
        if (showDivider && !isEditTransferMethodEnabled) ineligibilityText else null,
        if (showDivider && isEditTransferMethodEnabled) serviceFeesText else null,
        if (showDivider && isEditTransferMethodEnabled) ineligibilityText else null,
    )

    // Free means the actual lightning fee is exactly zero cents, regardless of the standard fee.
    val isLightningSpeedFree = lightningSpeedFee.value == 0
    // Text is produced only when the actual fee differs from the standard one. For example, a
    // standard fee of 199 and an actual fee of 99 yields the formatted 199; equal fees yield null.
    val standardLightningSpeedFeeText =
        if (state.lsStandardFee != lightningSpeedFee) state.lsStandardFee.formatMoney() else null
    // When the actual fee is zero, the standard price is shown instead of the zero amount; the
    // free state reaches the component separately through isLSFeeFree.
    val lightningSpeedFeeText = if (isLightningSpeedFree) {
        state.lsStandardFee.formatMoney()
    } else {
        lightningSpeedFee.formatMoney()
    }
    // A null service fee counts as not free; only a present fee of zero cents is free.
    val isStandardFree = serviceFee != null && serviceFee.value == 0
    // The service fee text is shown only when the cash-out link flag is on and a fee exists.
    val standardFeeText = if (state.isCashOutLinkEnabled && serviceFee != null) {
        serviceFee.formatMoney()
    } else {
        null
    }
    val lightningSpeedBadgeText = state.lightningSpeedRowLabelSuffix
    // The label override is built only for instant transfers that carry a suffix; the resource
    // text and the suffix are joined with no separator added here.
    val lightningSpeedText = if (state.isInstantTransfer && lightningSpeedBadgeText != null) {
        (stringResource(2131956785) + lightningSpeedBadgeText).rawData
    } else {
        null
    }

    // speedSelection and speedAfterTip are mutually exclusive on isEditTransferMethodEnabled. The
    // tip row appears only when showHeader is set, and showDivider2 is on exactly when no speed
    // options were passed.
    val properties = DataContentTransactionDetails.Properties(
        size = size,
        amount = state.amount.formatMoney(),
        speedSelection = if (isEditTransferMethodEnabled) null else selectedTransferSpeed,
        speedSelectionLabelOverride = lightningSpeedText,
        tip = if (showHeader) state.tip.formatMoney() else null,
        speedAfterTip = if (isEditTransferMethodEnabled) selectedTransferSpeed else null,
        showDivider2 = speedOptions == null,
        total = feeDetails.totalText,
        repaymentInfo = state.repayment?.let { repayment ->
            DataContentTransactionDetails.RepaymentInformation.Properties(
                DataContentTransactionDetails.RepaymentInformation.Size.Small,
                repayment.bankName,
                repayment.secureLastFour,
                repayment.repaymentDate,
                repayment.isAccountPendingVerification,
                repayment.isCashOutLinkEnabled,
                repayment.isPayrollUser,
                repayment.repaymentDateLabelOverride,
            )
        },
        transferSpeedOptions = if (speedOptions != null && onSelectionChange != null) {
            // The index mapping depends on createSuperRadioGroupProperties listing the standard
            // input first and the lightning input second. Any index other than 0 becomes Instant.
            // A fresh default group state is passed here, and each input's own State carries
            // enabled and selected.
            DataContentTransactionDetails.TransferSpeedOptions(
                speedOptions.createSuperRadioGroupProperties(onSelectionChange),
                DSSuperRadioGroup.State(),
                { index, _ ->
                    // Index 0 is the standard option, index 1 the lightning speed option.
                    onSelectionChange(if (index == 0) LsFeeOption.Standard else LsFeeOption.Instant)
                },
                speedOptions.lightningSpeedBadgeText,
                speedOptions.showWeekendWarning,
                speedOptions.weekendWarningText,
            )
        } else {
            // Missing either speedOptions or onSelectionChange drops the whole options section,
            // because the callback is required to report a choice.
            null
        },
        serviceFee = standardFeeText,
        isServiceFeeFree = isStandardFree,
        isLSFeeFree = isLightningSpeedFree,
        unselectedSpeedDescription = feeDetails.unselectedSpeedDescription,
        unselectedTransferSpeedPlaceholder = feeDetails.unselectedTransferSpeedPlaceholder,
        unselectedTransferSpeedSpeedFeePlaceholder = feeDetails.unselectedTransferSpeedSpeedFeePlaceholder,
        unselectedTransferSpeedFeeDescriptionPlaceholder = feeDetails.unselectedTransferSpeedFeeDescriptionPlaceholder,
        totalDescriptionOverride = state.totalLabelOverride,
        freeTextOverride = state.freeTextOverride,
        amountDescriptionOverride = state.transferLabelOverride,
    )

    // The state passes one resource string, two fixed price strings, the displayed lightning fee
    // and the optional standard lightning fee from above. testTagsAsResourceId exposes the listed
    // tags as resource ids to UI Automator tests. The tags are ordered amount, lightning speed,
    // tip, service fees, total.
    ContentTransactionDetails(
        properties,
        DataContentTransactionDetails.State(
            stringResource(2131956792),
            "\$0.99",
            "\$1.99",
            lightningSpeedFeeText,
            standardLightningSpeedFeeText,
        ),
        Modifier.semantics { testTagsAsResourceId = true },
        {},
        TransactionDetailsTestTags(
            "transfer-out-txn-amount-text",
            "transfer-out-txn-details-ls-text",
            "transfer-out-txn-details-tip-text",
            "transfer-out-txn-details-service-fees-text",
            "transfer-out-txn-details-total-text",
        ),
    )
}

@Composable
internal fun TransferOutPageHeader(
    onBackPress: (() -> Unit)?,
    onExitPress: () -> Unit,
    properties: DSPageHeader.Properties = DSPageHeader.Properties(),
    headerText: String? = null,
) = DS.PageHeader(
    properties = properties,
    startContent = {
        if (onBackPress != null) {
            // The back button is composed only when onBackPress is non-null, while the close
            // button in endContent is always present.
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft,
                    ),
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags("transfer-out-header-back-button"),
                onClick = onBackPress,
            )
        }
    },
    endContent = {
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    size = DSIcon.Size.Medium,
                    context = Context.Standalone,
                    icon = DSIcons.General.xClose,
                ),
            ),
            state = DSIconButton.State(),
            testTags = DSIconButton.TestTags("transfer-out-header-close-button"),
            onClick = onExitPress,
        )
    },
    middleContent = {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = headerText?.rawData ?: 2131956777.toStringData(),
                alignment = DSLabel.Alignment.Center,
            ),
            testTags = DSLabel.TestTags("transfer-out-header-text"),
        )
    },
)

/**
 * Returns a button model for a DSButtonGroup rather than drawing anything itself. The lightning
 * icon is attached only when Instant is the current selection, via takeIf yielding null otherwise.
 */
@Composable
internal fun continueButton(
    buttonText: StringData,
    selection: LsFeeOption,
    onContinuePress: () -> Unit,
    buttonState: DSButton.State = DSButton.State(),
) = DSButtonGroup.Button(
    properties = DSButton.Properties(
        label = buttonText,
        size = DSButton.Size.Large,
        hierarchy = DSButton.Hierarchy.Primary,
        leftSlotIcon = DSIcon.Properties(
            icon = DSIcons.Shapes.lightningFill,
        ).takeIf { selection == LsFeeOption.Instant },
    ),
    state = buttonState,
    testTags = DSButton.TestTags("transfer-out-continue"),
    onClick = onContinuePress,
)

@Composable
internal fun lightningSpeedRadioInput(
    state: TransferSpeedOptionsState,
    onSelectionChange: (LsFeeOption) -> Unit,
): DSSuperRadioGroup.RadioInput {
    val lightningSpeedOption = state.lightningSpeedOption
    // An enabled option gets a playing Lottie avatar on a light yellow surface, and a disabled one
    // a static lightning icon on light grey. Both branches use the same test tag, so tests locate
    // the icon in either state.
    val type = if (lightningSpeedOption.enabled) {
        DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Avatar(
            properties = DSAvatar.Properties(
                context = Context.Standalone,
                type = DSAvatar.Type.LottieAnimation(
                    resource = R.raw.lightning_speed_option_loop,
                    isPlaying = true,
                    overrideBackgroundColor = DS.colors.surface.accent.yellow.light,
                ),
                size = DSAvatar.Size.Medium,
            ),
            testTags = DSAvatar.TestTags(
                animationTestTag = "transfer-out-method-ls-icon",
            ),
        )
    } else {
        DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Medium,
                context = Context.Standalone,
                background = DSIcon.Background.LightGrey,
                icon = DSIcons.Shapes.lightning,
            ),
            testTags = DSIcon.TestTags("transfer-out-method-ls-icon"),
        )
    }
    // The subtitle override is used only if the resource resolves to content; otherwise the
    // option's own subtitle is shown. When greyOutFees is set (flag on and option disabled), the
    // fee text is replaced by a fixed resource. The selected state is true only while
    // selectedOption is Instant.
    return DSSuperRadioGroup.RadioInput(
        superRadioInputProperties(
            type = type,
            titleText = lightningSpeedOption.title.rawData,
            subtitleText = state.lightningSpeedSubtitleResOverride?.toStringData()?.takeIf { it.hasContent() }
                ?: lightningSpeedOption.subtitle.rawData,
            bodyText = lightningSpeedFeeText(
                lightningSpeedOption = lightningSpeedOption,
                onSelectionChange = { onSelectionChange(LsFeeOption.Instant) },
                greyOutFees = state.isE28Enabled && lightningSpeedOption.enabled.not(),
            ),
            isHorizontalLayout = !state.areOptionsAlignedVertically,
            extraContent = lightningSpeedOption.extras?.toStringData(),
        ),
        DSSuperRadioGroup.SuperRadioInput.State(
            lightningSpeedOption.enabled,
            state.selectedOption == LsFeeOption.Instant,
        ),
    )
}

@Composable
internal fun standardSpeedRadioInput(state: TransferSpeedOptionsState): DSSuperRadioGroup.RadioInput {
    // The icon switches between clock and bank on the E70 flag; the background and tint stay the
    // same.
    val type = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon(
        properties = DSIcon.Properties(
            size = DSIcon.Size.Medium,
            context = Context.Standalone,
            background = DSIcon.Background.LightBlue,
            icon = if (state.isCashoutE70Enabled) DSIcons.Time.clock else DSIcons.Finance.bank,
            tintColor = DS.colors.content.brand.primary,
        ),
        testTags = DSIcon.TestTags("transfer-out-method-standard-icon"),
    )
    // The trailing description is set only when the lightning option carries extras, so the
    // standard row's trailing block follows the lightning row's. The body text is a fixed resource
    // rather than a computed fee.
    val standardSpeedOption = state.standardSpeedOption
    return DSSuperRadioGroup.RadioInput(
        superRadioInputProperties(
            type = type,
            titleText = standardSpeedOption.title.rawData,
            subtitleText = standardSpeedOption.subtitle.rawData,
            bodyText = 2131956792.toStringData(),
            isHorizontalLayout = !state.areOptionsAlignedVertically,
            extraContent = if (state.lightningSpeedOption.extras != null) "".rawData else null,
        ),
        DSSuperRadioGroup.SuperRadioInput.State(
            standardSpeedOption.enabled,
            state.selectedOption == LsFeeOption.Standard,
        ),
    )
}

/**
 * Horizontal layout pairs with left-aligned title text, and vertical layout with centred text. The
 * trailing block is always centred, and its description is dropped whenever hasContent reports no
 * content.
 */
@Composable
private fun superRadioInputProperties(
    type: DSSuperRadioGroup.SuperRadioInput.LeadSlotType,
    titleText: StringData,
    subtitleText: StringData,
    bodyText: StringData,
    isHorizontalLayout: Boolean,
    extraContent: StringData?,
) = DSSuperRadioGroup.SuperRadioInput.Properties(
    leadSlot = type,
    orientation = if (isHorizontalLayout) Orientation.Horizontal else Orientation.Vertical,
    contentProperties = DSContent.Properties(
        alignment = if (isHorizontalLayout) DSLabel.Alignment.Left else DSLabel.Alignment.Center,
        label = titleText,
        description = subtitleText,
    ),
    trailingProperties = DSContent.Properties(
        alignment = DSLabel.Alignment.Center,
        label = bodyText,
        description = extraContent?.takeIf { it.hasContent() },
    ),
)

@Composable
private fun lightningSpeedFeeText(
    lightningSpeedOption: TransferSpeedOption,
    onSelectionChange: () -> Unit,
    greyOutFees: Boolean,
): StringData {
    // formatFeeText is called before the grey-out check. Its text is the plain fee line, and
    // strikethroughText, when present, is the part to strike through.
    val lightningSpeedFeeText = formatFeeText(
        standardFee = lightningSpeedOption.standardFee,
        actualFee = lightningSpeedOption.actualFee,
        showFreeText = lightningSpeedOption.shouldShowDiscountedFeeText,
        freeText = stringResource(2131955014),
    )
    // Greyed-out fees replace the computed text entirely, so no strikethrough or click span is
    // produced.
    if (greyOutFees) {
        return 2131955374.toStringData()
    }
    val strikethroughText = lightningSpeedFeeText.strikethroughText
    // With a strikethrough portion, that span gets a line-through style and a click that selects
    // Instant. Without one, the fee text is returned as plain data.
    return if (strikethroughText != null) {
        AnnotatedString(lightningSpeedFeeText.text).withClickableSpan(
            strikethroughText,
            SpanStyle(textDecoration = TextDecoration.LineThrough),
            onSelectionChange,
        )
    } else {
        lightningSpeedFeeText.text.rawData
    }
}

/**
 * The list order fixes the indices used in TransferOutTransactionDetails: 0 is standard and 1 is
 * lightning. Both inputs read the same state, and the group is laid out horizontally.
 */
@Composable
private fun TransferSpeedOptionsState.createSuperRadioGroupProperties(
    onSelectionChange: (LsFeeOption) -> Unit,
) = DSSuperRadioGroup.Properties(
    null,
    listOf(
        standardSpeedRadioInput(this),
        lightningSpeedRadioInput(this, onSelectionChange),
    ),
    Orientation.Horizontal,
    true,
)
