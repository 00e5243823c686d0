/*
 * Renders the auto-transfer settings screen from a view model's state and turns the user's taps
 * and choices into interaction events for that view model. BashV4AutoTransferSettingsView collects
 * the state and shows a loader, an error modal or the content. On the first successful load it
 * also resets modals. BashV4AutoTransferSettingsViewContent builds the header, legal text, CTA
 * footer and scrolling body from one BashV4AutoTransferSettingsUiState, and hands each section to
 * balanceThresholdSlider, recurringOptionalTip, serviceFee and transferSpeedSelection. The
 * composables keep almost no state of their own: selections arrive as indexes and amounts from the
 * UI state and leave through callbacks. The custom tip sheet, the exit modal and a full-screen
 * loading overlay follow the page and are driven by flags in the same state.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsUiState
import com.ralvorio.balanceshieldv4.autotransfersettings.data.CashOutLinkAutoTransferSettings
import com.ralvorio.balanceshieldv4.customtip.compose.BashSimpleTipBottomSheetView
import com.ralvorio.balanceshieldv4.data.BashTransferOption
import com.ralvorio.balanceshieldv4.shared.ExitModalInteractionEvent
import com.ralvorio.balanceshieldv4.shared.compose.showErrorModal
import com.ralvorio.balanceshieldv4.shared.compose.showExitModal
import com.ralvorio.configvars.model.Link
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.slider.DSSlider
import com.ralvorio.design_system.components.input.slider.Slider
import com.ralvorio.design_system.components.input.slider.rememberSliderState
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.navigation.segmented_control.DSSegmentedControl
import com.ralvorio.design_system.components.navigation.segmented_control.SegmentedControl
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.resources.rawWithClickable
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.resources.stringDataResource
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBarColor

import com.landemex.ui.compose.ComposeHelpers

/**
 * Shows a title, a description and the current amount above a slider that runs from minValue to
 * maxValue, with every amount read as cents. The amount label is formatted from the value
 * parameter, not from the slider's own state, so it only moves when the caller feeds a new value
 * back. Cents(value.toInt()) drops any fraction, so 2599.8f shows as 2599 cents. A null
 * description falls back to a string resource.
 */
@Composable
fun balanceThresholdSlider(
    value: Float,
    description: String?,
    minValue: Int,
    maxValue: Int,
    onValueChange: (Float) -> Unit,
) {
    // The slider state is built from the incoming value and updated on every drag step, so the
    // thumb follows the finger even before the caller's state catches up.
    val sliderState = DS.rememberSliderState(DSSlider.State(value))

    Column {
        Row(
            modifier = Modifier
                .padding(horizontal = DS.spacing.horizontal.sm)
                .semantics {},
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column the leftover width, which keeps the amount label
            // pinned at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                DS.Label(
                    properties = DSLabel.Properties(
                        stringDataResource(2131952711),
                        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                        DS.colors.text.primary,
                    ),
                    modifier = Modifier
                        .semantics {}
                        .testTag("BalanceShieldV4-AutoTransferViewBalanceThresholdTitle"),
                )
                DS.Label(
                    properties = DSLabel.Properties(
                        description?.let { stringDataOf(it) } ?: stringDataResource(2131952712),
                        DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                        DS.colors.text.secondary,
                    ),
                    modifier = Modifier
                        .semantics {}
                        .testTag("BalanceShieldV4-AutoTransferViewBalanceThresholdDescription"),
                )
            }
            DS.Label(
                properties = DSLabel.Properties(
                    stringDataOf(Cents(value.toInt()).formatMoney()),
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                    DS.colors.text.primary,
                ),
            )
        }

        // Both end labels format the Int bounds as cents, and valueRange converts the same bounds
        // to floats, so the thumb range and the labels agree. Each change is written to the local
        // state and then forwarded. When the interaction ends, the last currentValue is forwarded
        // once more, so the final position reaches the caller at the end of every drag.
        DS.Slider(
            properties = DSSlider.Properties(
                leftLabel = DSSlider.LabelType.Text(
                    DSLabel.Properties(stringDataOf(Cents(minValue).formatMoney()))
                ),
                rightLabel = DSSlider.LabelType.Text(
                    DSLabel.Properties(stringDataOf(Cents(maxValue).formatMoney()))
                ),
                valueRange = minValue.toFloat()..maxValue.toFloat(),
            ),
            state = sliderState.value,
            modifier = Modifier
                .padding(horizontal = DS.spacing.horizontal.sm)
                .semantics {},
            tags = DSSlider.TestTags(
                "BalanceShieldV4-AutoTransferViewSlider",
                "BalanceShieldV4-AutoTransferViewSliderLeftLabel",
                "BalanceShieldV4-AutoTransferViewSliderRightLabel",
            ),
            onValueChange = { newValue ->
                sliderState.value = sliderState.value.copy(currentValue = newValue)
                onValueChange(newValue)
            },
            onInteractionEnd = {
                onValueChange(sliderState.value.currentValue)
            },
        )
    }
}

/**
 * Entry composable for the screen. It watches the view model's state and picks what to show. The
 * state spans Loadable.Initial, Loadable.Loading, Result.Failure and Result.Success, and only
 * Success carries the settings UI state that is passed to the content composable.
 */
@Composable
fun BashV4AutoTransferSettingsView(viewModel: BashV4AutoTransferSettingsViewModel) {
    val uiState by viewModel.uiState.collectAsState()

    // Saved across recreation so that resetModals runs once per screen instance. A later Success
    // that arrives after a rotation leaves the modal state alone.
    val resetModalInteraction = rememberSaveable { mutableStateOf(false) }
    // Kept the same way, so the screen view is tracked once, when the settings first load.
    val hasTrackedView = rememberSaveable { mutableStateOf(false) }
    // Keyed on uiState, so this block runs again for each new state value. The flag check limits
    // the reset to the first Success only.
    LaunchedEffect(uiState) {
        if (uiState is Result.Success && !resetModalInteraction.value) {
            resetModalInteraction.value = true
            viewModel.resetModals()
        }
        trackAutoTransferSettingsViewedOnce(uiState, viewModel, hasTrackedView)
    }

    // Light icons over a transparent bar.
    StatusBarColor(color = Color.Transparent)

    // Binding the state to a local lets the smart cast reach currentState.data in the Success
    // branch, which a delegated property would not allow.
    when (val currentState = uiState) {
        is Loadable.Initial, is Loadable.Loading -> {
            // Initial and Loading share one large loader.
            DS.Loader(properties = DSLoader.Properties(DSLoader.Size.Large))
        }

        is Result.Failure -> {
            // Actions on the error modal are handed to handleErrorModalInteractionEvent together
            // with the view model.
            showErrorModal { event -> handleErrorModalInteractionEvent(viewModel, event) }
        }

        is Result.Success -> {
            val autoTransferSettingsUiState = currentState.data
            // Content events and exit-modal events go through separate handlers, both bound to the
            // same view model.
            BashV4AutoTransferSettingsViewContent(
                uiState = autoTransferSettingsUiState,
                onInteractionEvent = { event -> handleInteractionEvent(viewModel, event) },
                onExitModalInteractionEvent = { event -> handleExitModalInteractionEvent(viewModel, event) },
            )
        }
    }
}

/**
 * Lays out the whole settings page from one UI state. Apart from the scroll position and the
 * isVisible flag, everything shown is derived from uiState.
 */
@Composable
fun BashV4AutoTransferSettingsViewContent(
    uiState: BashV4AutoTransferSettingsUiState,
    onInteractionEvent: (BashV4AutoTransferSettingsInteractionEvent) -> Unit,
    onExitModalInteractionEvent: (ExitModalInteractionEvent) -> Unit,
) {
    // Chooses the label for the standard option. It is true while the page can still scroll
    // further down, as computed by the effect below.
    var isVisible by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // the CTA is only enabled once the required selections are made
    // (the tip is optional for tipless users)
    val isCtaEnabled = if (uiState.tiplessEnabled) {
        uiState.selectedTransferIndex != null
    } else {
        uiState.selectedTransferIndex != null && uiState.selectedTipAmount != null
    }

    // Recomputed only when the scrollable height or the selected speed changes, not on every
    // scroll step. With maxValue 400 and the page at the top, 0 < 400 holds, so isVisible is true.
    // A page that fits entirely has maxValue 0, and 0 < 0 is false. Pairing both values into one
    // key restarts the effect when either changes; choosing standard speed adds the inline alert,
    // which can change maxValue.
    LaunchedEffect(Pair(scrollState.maxValue, uiState.selectedTransferIndex)) {
        isVisible = scrollState.value < scrollState.maxValue
    }

    Column {
        // The close icon in the header only sends CloseClicked; closing or confirming is decided
        // by the event handler.
        DS.PageHeader(
            startContent = {
                BashV4AutoTransferSettingsCloseIcon(
                    onCloseClicked = {
                        onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.CloseClicked)
                    },
                )
            },
            middleContent = ComposableSingletonsBashV4AutoTransferSettingsViews.`lambda-1`,
        )

        // Whether cash-out link settings are present switches several sections at once: the scroll
        // mode, the legal text source, the threshold description, the service fee row and the
        // standard-speed alert text.
        val cashOutLinkSettings: CashOutLinkAutoTransferSettings? = uiState.cashOutLinkSettings
        // Cash-out link users get the Normal scroll mode with its flag set to true; everyone else
        // gets Sticky.
        val contentScrollMode: DSTileFlow.ContentScrollMode = if (cashOutLinkSettings != null) {
            DSTileFlow.ContentScrollMode.Normal(true)
        } else {
            DSTileFlow.ContentScrollMode.Sticky
        }

        // The legal text is built in one of two ways. With cash-out link settings it is assembled
        // from a base text and a list of links, each link clickable on its own and reporting its
        // url. Otherwise the single clickableLegalText inside legalText becomes one clickable
        // span, which reports LegalClicked without a url.
        val legalText: StringData = if (cashOutLinkSettings != null) {
            val legalTextData = cashOutLinkSettings.legalTextData
            // Wraps a tapped link into a LegalLinkClicked event that carries only its url; the
            // link's display text stays in the span.
            val onLegalLinkClicked: (Link) -> Unit = { link ->
                onInteractionEvent(
                    BashV4AutoTransferSettingsInteractionEvent.LegalLinkClicked(
                        url = link.url,
                    )
                )
            }
            // Uses the same accent colour and underline as the other branch, so links look the
            // same in both.
            val linkStyle = SpanStyle(
                color = DS.colors.text.accent.primary.toColor(),
                textDecoration = TextDecoration.Underline,
            )
            // appendClickable returns the builder to continue with, so the variable is reassigned
            // on each pass. Links are appended after the base text in list order, and an empty
            // list leaves only the base text.
            var builder = legalTextData.baseText.rawBuilder()
            for (link in legalTextData.links) {
                builder = builder.appendClickable(
                    link.text,
                    spanStyle = linkStyle,
                    onClick = { onLegalLinkClicked(link) },
                )
            }
            builder.build()
        } else {
            uiState.legalText.rawWithClickable(
                text = uiState.clickableLegalText,
                applyForDuplicates = false,
                spanStyle = SpanStyle(
                    color = DS.colors.text.accent.primary.toColor(),
                    textDecoration = TextDecoration.Underline,
                ),
                onClick = {
                    onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.LegalClicked)
                },
            ).build()
        }

        // The tile flow holds the scrolling body, the legal text in an XS legal checkbox of
        // Type.None with a default input state, and a footer with one stretched CTA enabled by
        // isCtaEnabled. Passing scrollState into DSTileFlow.State lets the effect above read the
        // same scroll position the tile flow uses.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = contentScrollMode,
                type = DSTileFlow.Type.FullBleed,
                legal = DSTileFlow.Legal(
                    DSLegalCheckbox.Properties(
                        DSContent.Properties(
                            size = DSContent.Size.XS,
                            description = legalText,
                        ),
                        DSLegalCheckbox.Size.XS,
                        DSLegalCheckbox.Type.None,
                    ),
                    DSBaseInputControl.State(),
                ),
                footer = DSTileFlow.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = ComposeHelpers.createButtonList(
                            properties = DSButton.Properties(
                                stringDataResource(2131956135),
                            ),
                            state = DSButton.State(isCtaEnabled),
                            testTags = DSButton.TestTags("BalanceShieldV4-AutoTransferViewCta"),
                            onClick = { onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.CtaClicked) },
                        ),
                        vertical = true,
                        stretched = true,
                    ),
                ),
            ),
            modifier = Modifier.semantics {},
            state = DSTileFlow.State(scrollState),
        ) {
            // Threshold events carry the raw slider floats. The description is replaced only when
            // cash-out link settings supply an override.
            balanceThresholdSlider(
                value = uiState.balanceThreshold,
                description = cashOutLinkSettings?.balanceThresholdDescriptionOverride,
                minValue = uiState.minThresholdValue,
                maxValue = uiState.maxThresholdValue,
                onValueChange = { value ->
                    onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.BalanceThresholdChanged(value))
                },
            )

            // Tipless users are asked for no tip.
            if (!uiState.tiplessEnabled) {
                // selectedTipIndex goes into the selectedTipAmount parameter, which is used as the
                // segment index. customTipAmount labels the custom segment once one is set.
                recurringOptionalTip(
                    tipOptions = uiState.tipOptions,
                    initialTipAmount = uiState.customTipAmount,
                    selectedTipAmount = uiState.selectedTipIndex,
                    onOpenCustomTipSheet = {
                        onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.CustomTipTapped)
                    },
                    onTipAmountSelected = { index, tipAmount ->
                        onInteractionEvent(
                            BashV4AutoTransferSettingsInteractionEvent.TipChanged(
                                tipAmount = tipAmount,
                                selectedIndex = index,
                            )
                        )
                    },
                )
            }

            // The service fee row shows for users enrolled in cash-out link, whose settings carry it.
            if (cashOutLinkSettings != null) {
                // The fee amount is in cents, and the title and description come straight from the
                // cash-out link settings.
                serviceFee(
                    title = cashOutLinkSettings.serviceFeeLabel,
                    description = cashOutLinkSettings.serviceFeeDescription,
                    amount = cashOutLinkSettings.serviceFeeInCents,
                )
            }

            // Speed is exchanged as an index: 0 for standard and 1 for lightning speed, matching
            // the radio order in transferSpeedSelection. lsFee is the amount shown next to the
            // lightning option, and isVisible picks the standard label.
            transferSpeedSelection(
                standardTransferOption = uiState.standardOption,
                instantTransferOption = uiState.lightningSpeedOption,
                selectedTransferSpeed = uiState.selectedTransferIndex,
                transferAmount = uiState.lsFee,
                standardTransferInfoText = cashOutLinkSettings?.standardSpeedInfoOverride,
                useDefaultStandardLabel = isVisible,
                onTransferSpeedSelected = { transferSpeed ->
                    onInteractionEvent(
                        BashV4AutoTransferSettingsInteractionEvent.TransferSpeedSelected(
                            transferSpeed
                        )
                    )
                },
            )
        }
    }

    // Text handed to the custom tip sheet: the custom amount formatted without a dollar sign, or
    // an empty string when none is set.
    val customTipAmountText = uiState.customTipAmount?.let { amount ->
        Cents(amount).formatMoney(showDollarSign = false)
    } ?: ""

    // Backing out of the sheet only sends CustomTipSheetClosed. The sheet's visibility comes back
    // through customTipSheetIsVisible.
    val hideCustomTipSheet: () -> Unit = { onInteractionEvent(BashV4AutoTransferSettingsInteractionEvent.CustomTipSheetClosed) }

    // The sheet is always composed, and its open state follows customTipSheetIsVisible. A
    // confirmed amount comes back as a CustomTipChanged event.
    BashSimpleTipBottomSheetView(
        state = DSSheet.State(uiState.customTipSheetIsVisible),
        uiState = uiState.bashCustomTipUiState,
        addTipClicked = { tipAmount ->
            onInteractionEvent(
                BashV4AutoTransferSettingsInteractionEvent.CustomTipChanged(
                    tipAmount
                )
            )
        },
        text = customTipAmountText,
        onBackClick = hideCustomTipSheet,
    )

    // Exit confirmation modal
    showExitModal(
        state = uiState.exitModalUiState,
        onInteractionEvent = onExitModalInteractionEvent
    )

    // Loading overlay - shows when loading is active
    LoadingOverlay(isVisible = uiState.loadingIsVisible)
}

/**
 * Fills the available space with the primary background colour and centres a large loader; nothing
 * is emitted when isVisible is false. In BashV4AutoTransferSettingsViewContent it is emitted after
 * the page, the sheet and the exit modal.
 */
@Composable
fun LoadingOverlay(isVisible: Boolean) {
    if (isVisible) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DS.colors.background.primary.toColor())
                .wrapContentSize(Alignment.Center),
        ) {
            DS.Loader(
                properties = DSLoader.Properties(DSLoader.Size.Large)
            )
        }
    }
}

/**
 * Shows the optional tip header, a description and a segmented control of tip amounts in cents.
 * Segments are addressed by index: indexes below tipOptions.size are fixed tips, and any index
 * past them opens the custom tip sheet instead of selecting a value.
 */
@Composable
fun recurringOptionalTip(
    tipOptions: List<Int>,
    initialTipAmount: Int?,
    selectedTipAmount: Int?,
    onOpenCustomTipSheet: () -> Unit,
    onTipAmountSelected: (Int, Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                start = DS.spacing.horizontal.sm,
                top = DS.spacing.vertical.xxl,
                end = DS.spacing.horizontal.sm,
            )
            .semantics {},
    ) {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = stringDataResource(2131952715),
                description = stringDataResource(2131952714),
            ),
            modifier = Modifier.semantics {},
            testTags = DSContentV2.TestTags(
                "BalanceShieldV4-AutoTransferViewRecurringOptionalTipHeader",
                "BalanceShieldV4-AutoTransferViewRecurringOptionalTipSubheader",
            ),
        )

        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.XS,
                description = stringDataResource(2131952713),
            ),
            modifier = Modifier
                .padding(top = DS.spacing.vertical.md)
                .semantics {},
            testTags = DSContentV2.TestTags(
                description = "BalanceShieldV4-AutoTransferViewRecurringOptionalTipDescription",
            ),
        )

        // Up to five segments: the tip options, then a custom amount segment right after them
        val elements = ArrayList<DSSegmentedControl.SegmentedControlElement?>()
        // The control needs at least two segments, because elements 0 and 1 are required below.
        // With zero or one tip option the list stays empty and no control is drawn.
        if (tipOptions.size > 1) {
            // All five slots are filled, padded with null. With options [100, 200, 300], slots 0
            // to 2 are those tips, slot 3 is the custom segment and slot 4 is null. With five or
            // more options every slot is a tip, so no custom segment appears and options past the
            // fifth are not shown.
            for (index in 0 until 5) {
                val element = if (index < tipOptions.size) {
                    DSSegmentedControl.SegmentedControlElement.TextElement(
                        Cents(tipOptions[index]).formatMoney()
                    )
                } else if (index > tipOptions.size) {
                    null
                } else if (initialTipAmount != null) {
                    // A custom amount already chosen becomes the custom segment's text, formatted
                    // with the default money format. Without one, the segment shows the edit icon.
                    DSSegmentedControl.SegmentedControlElement.TextElement(
                        Cents(initialTipAmount).formatMoney()
                    )
                } else {
                    DSSegmentedControl.SegmentedControlElement.IconElement(DSIcons.General.edit)
                }
                elements.add(element)
            }
        }

        // elements[0] and elements[1] are non-null because the list is only filled when there are
        // at least two options, and the first two slots are then tips. When no tip is selected, -1
        // is passed as the selected index. A tap below tipOptions.size reports that index with its
        // amount; any other index opens the custom sheet.
        if (elements.isNotEmpty()) DS.SegmentedControl(
            modifier = Modifier
                .padding(top = DS.spacing.vertical.xl)
                .testTag("BalanceShieldV4-AUTO_TRANSFER_VIEW_RECURRING_OPTIONAL_TIP_SEGMENT_PARENT")
                .semantics {},
            properties = DSSegmentedControl.Properties(
                DSSegmentedControl.SegmentedControlElements(
                    elements[0]!!,
                    elements[1]!!,
                    elements.getOrNull(2),
                    elements.getOrNull(3),
                    elements.getOrNull(4),
                ),
            ),
            state = DSSegmentedControl.State(selectedTipAmount ?: -1),
            function = { index ->
                if (index < tipOptions.size) {
                    onTipAmountSelected(index, tipOptions[index])
                } else {
                    onOpenCustomTipSheet()
                }
            },
        )
    }
}

/**
 * A row with a title and description on the left and the fee on the right. The amount is in cents
 * and formatted with forceShowCents = true, unlike the threshold label.
 */
@Composable
fun serviceFee(
    title: String,
    description: String,
    amount: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = DS.spacing.horizontal.sm)
            .semantics {},
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.md),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column take the leftover width, so the fee stays at the end of
        // the row.
        Column(modifier = Modifier.weight(1f)) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringDataOf(title),
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                    DS.colors.text.primary,
                ),
                modifier = Modifier
                    .semantics {}
                    .testTag("balanceShieldServiceFee"),
            )
            DS.Label(
                properties = DSLabel.Properties(
                    stringDataOf(description),
                    DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                    DS.colors.text.secondary,
                ),
                modifier = Modifier
                    .semantics {}
                    .testTag("balanceShieldServiceFee"),
            )
        }
        DS.Label(
            properties = DSLabel.Properties(
                stringDataOf(Cents(amount).formatMoney(forceShowCents = true)),
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                DS.colors.text.primary,
            ),
        )
    }
}

/**
 * Two radio options for transfer speed, standard at index 0 and lightning at index 1; a null
 * selectedTransferSpeed selects neither. The order of the inputs list sets those indexes, because
 * onSelected reports the position. Standard shows a bank icon and a fixed trailing string;
 * lightning shows a looping animation and transferAmount in cents.
 */
@Composable
fun transferSpeedSelection(
    standardTransferOption: BashTransferOption,
    instantTransferOption: BashTransferOption,
    selectedTransferSpeed: Int?,
    transferAmount: Int,
    standardTransferInfoText: String?,
    useDefaultStandardLabel: Boolean,
    onTransferSpeedSelected: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                start = DS.spacing.horizontal.sm,
                end = DS.spacing.horizontal.sm,
                bottom = DS.spacing.vertical.xxl,
            )
            .semantics {},
    ) {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = stringDataResource(2131952718),
            ),
            modifier = Modifier
                .padding(bottom = DS.spacing.vertical.xl)
                .semantics {},
        )

        val standardLeadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon(
            DSIcon.Properties(
                DSIcon.Size.Medium,
                Context.Contained,
                DSIcon.Background.LightBlue,
                DSIcons.Finance.bank,
                DS.colors.text.accent.primary,
            ),
            DSIcon.TestTags("BalanceShieldV4-AUTO_TRANSFER_VIEW_TRANSFER_SPEED_SELECTION_STANDARD_SPEED"),
        )
        // When useDefaultStandardLabel is true, a fixed string resource is used as the label;
        // otherwise the option's own label is shown. The option's description is added only when
        // it is non-null.
        val standardInput = DSSuperRadioGroup.RadioInput(
            DSSuperRadioGroup.SuperRadioInput.Properties(
                leadSlot = standardLeadSlot,
                contentProperties = DSContent.Properties(
                    label = if (useDefaultStandardLabel) {
                        stringDataResource(2131956794)
                    } else {
                        stringDataOf(standardTransferOption.label)
                    },
                    description = standardTransferOption.description?.let { stringDataOf(it) },
                ),
                trailingProperties = DSContent.Properties(
                    alignment = DSLabel.Alignment.Right,
                    label = stringDataResource(2131954495),
                ),
            ),
            DSSuperRadioGroup.SuperRadioInput.State(
                selected = selectedTransferSpeed != null && selectedTransferSpeed == 0,
            ),
        )

        val instantLeadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Avatar(
            DSAvatar.Properties(
                Context.Contained,
                DSAvatar.Type.LottieAnimation(
                    resource = 2131886104,
                    isLooping = true,
                    overrideBackgroundColor = DS.colors.background.accent.yellow.light,
                ),
                DSAvatar.Size.Medium,
            ),
            DSAvatar.TestTags(
                animationTestTag = "BalanceShieldV4-AUTO_TRANSFER_VIEW_TRANSFER_SPEED_SELECTION_LIGHTNING_SPEED",
            ),
        )
        // The trailing text is the fee passed in as transferAmount, always shown with cents.
        val instantInput = DSSuperRadioGroup.RadioInput(
            DSSuperRadioGroup.SuperRadioInput.Properties(
                leadSlot = instantLeadSlot,
                contentProperties = DSContent.Properties(
                    label = stringDataOf(instantTransferOption.label),
                    description = instantTransferOption.description?.let { stringDataOf(it) },
                ),
                trailingProperties = DSContent.Properties(
                    alignment = DSLabel.Alignment.Right,
                    label = stringDataOf(Cents(transferAmount).formatMoney(forceShowCents = true)),
                ),
            ),
            DSSuperRadioGroup.SuperRadioInput.State(
                selected = selectedTransferSpeed != null && selectedTransferSpeed == 1,
            ),
        )

        // onSelected ignores its second argument and passes only the index. The selection shown
        // comes from each input's State, which is built from selectedTransferSpeed.
        DS.SuperRadioGroup(
            modifier = Modifier.semantics {},
            properties = DSSuperRadioGroup.Properties(
                inputs = listOf(standardInput, instantInput),
                orientation = Orientation.Vertical,
            ),
            onSelected = { index, _ ->
                onTransferSpeedSelected(index)
            },
        )

        // The inline alert appears only while standard speed is selected. Cash-out link users can
        // get override text; otherwise a default string resource is shown. Adding the alert
        // lengthens the content, which can change the scroll maxValue that
        // BashV4AutoTransferSettingsViewContent watches.
        if (selectedTransferSpeed != null && selectedTransferSpeed == 0) {
            DS.FeedbackInlineAlert(
                properties = DSFeedbackInlineAlert.Properties(
                    size = DSFeedbackInlineAlert.Size.XS,
                    label = standardTransferInfoText?.let { stringDataOf(it) }
                        ?: stringDataResource(2131952719),
                ),
                modifier = Modifier
                    .padding(top = DS.spacing.vertical.lg)
                    .semantics {}
                    .testTag("BalanceShieldV4-AutoTransferViewStandardSpeedInfo"),
            )
        }
    }
}
