/*
 * Renders a landing screen from a Loadable<BashV4LandingUiState>. Until the load is a
 * Result.Success, only a large loader shows. After that it shows a header, a body of balance-alert
 * and auto-transfer settings, an optional collapsible edit section, a confirmation modal and an
 * optional toast. The only state these composables keep themselves is the accordion's open flag
 * and the rows' interaction sources; every value shown comes from the state object. Apart from
 * opening and closing the accordion, every user action goes to the single onInteractionEvent
 * callback as a BashV4InteractionEvent, and the caller answers by supplying a new state that
 * recomposes the tree.
 */
package com.ralvorio.balanceshieldv4.landing.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.balanceshieldv4.landing.data.AlertsUiState
import com.ralvorio.balanceshieldv4.landing.data.AutoTransferUiState
import com.ralvorio.balanceshieldv4.landing.data.BashV4InteractionEvent
import com.ralvorio.balanceshieldv4.landing.data.BashV4LandingUiState
import com.ralvorio.balanceshieldv4.landing.data.CashOutLinkSetupAlertUiModel
import com.ralvorio.balanceshieldv4.landing.data.InfoToastState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferTransferMethod
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.accordion_item.accordionItem
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2
import com.ralvorio.design_system.components.containers.list_item.ListItemV2
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.content_2_column.Content2Column
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.stacked.renderContentStacked
import com.ralvorio.design_system.components.content.stacked.DSContentStacked
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

/**
 * Lays out the loaded body top to bottom: the illustration and heading block, then the alerts and
 * auto-transfer rows, and finally the edit section only when state.isEditSectionVisible is true.
 */
@Composable
private fun BashV4LandingBody(state: BashV4LandingUiState, onInteractionEvent: (BashV4InteractionEvent) -> Unit) {
    // FullBleed lets the tile flow span the whole width, so each child adds its own medium
    // horizontal padding where it needs an inset.
    DS.TileFlow(
        properties = DSTileFlow.Properties(
            type = DSTileFlow.Type.FullBleed,
        )
    ) {
        Column {
            // The illustration keeps a five-by-four ratio at half height and sits center-left,
            // wrapped to its content, above a large label and description.
            DS.renderContentStacked(
                properties = DSContentStacked.Properties(
                    type = DSContentStacked.Type.Illustration(
                        properties = DSIllustrationContainer.Properties(
                            illustration = ofResource(2131232004),
                            containerType = DSIllustrationContainer.ContainerType.WrapContent,
                            position = DSIllustrationContainer.Position.CenterLeft,
                            aspectRatio = DSFixedAspectRatio.Properties(
                                aspectRatio = DSFixedAspectRatio.AspectRatio.FiveFour,
                                height = DSFixedAspectRatio.Height.Half,
                            ),
                        )
                    ),
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = resourceData(2131952739),
                        description = resourceData(2131952738),
                    ),
                ),
                modifier = Modifier.padding(
                    horizontal = DS.spacing.horizontal.medium,
                )
            )
            // The same callback is passed on under the name function, so this section reports its
            // toggle, link and call-to-action clicks through it directly.
            AlertsAndAutoTransferSection(
                state = state,
                function = onInteractionEvent
            )
            if (state.isEditSectionVisible) {
                // The transfer-speed row's callback emits EditLsFeeClicked, and the tip row's
                // callback emits EditTipClicked.
                EditTransferCollapsibleSection(
                    state = state,
                    onChangeTransferAmount = { onInteractionEvent(BashV4InteractionEvent.EditLsFeeClicked) },
                    onEditLsFees = { onInteractionEvent(BashV4InteractionEvent.EditTipClicked) },
                )
            }
        }
    }
}

/**
 * Shows a page header whose only content is a large tertiary back chevron; the trailing content
 * lambda is left empty.
 */
@Composable
private fun BashV4LandingHeader(onBackClick: () -> Unit) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.Arrows.chevronLeft,
                    ),
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags("BalanceShieldV4-DashboardBackButton"),
                onClick = onBackClick,
            )
        },
    ) {
    }
}

/**
 * Entry point for the screen. It takes the whole load state plus one event sink and decides
 * between the loader and the full content.
 */
@Composable
internal fun BashV4LandingScreen(
    uiState: Loadable<BashV4LandingUiState>,
    onInteractionEvent: (BashV4InteractionEvent) -> Unit,
) {
    // The status bar colour is set before the branch, so it is white both while loading and once
    // content shows.
    StatusBar(
        color = Color.White,
    )
    // Only Result.Success leads to content; any other Loadable value, loading or failed alike,
    // falls through to the loader.
    when (uiState) {
        is Result.Success -> {
            val state = uiState.data
            // The toast is composed only when infoToastState is non-null, and even then it is
            // shown only while its isVisible flag is true.
            state.infoToastState?.let { infoToastState ->
                InfoToast(
                    state = infoToastState,
                    function = onInteractionEvent,
                )
            }
            // Setting testTagsAsResourceId on this container exposes the testTag strings of its
            // descendants as resource IDs, so UI automation tools can find the elements by those
            // tags.
            Column(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    testTagsAsResourceId = true
                }
            ) {
                BashV4LandingHeader(
                    onBackClick = { onInteractionEvent(BashV4InteractionEvent.HeaderCloseClicked) },
                )
                BashV4LandingBody(
                    state = state,
                    onInteractionEvent = onInteractionEvent,
                )
                // The modal is composed on every successful render and controls its own visibility
                // through its showing flag, so it needs no branch here.
                BashV4LandingModal(
                    state = state,
                    onInteractionEvent = onInteractionEvent
                )
            }
        }
        else -> {
            DS.Loader(
                properties = DSLoader.Properties(
                    size = DSLoader.Size.Large
                )
            )
        }
    }
}

/**
 * Shows a heading, followed by a contained inline alert that cannot be closed. The alert's text
 * and button label come straight from the model as raw strings, and the small primary button calls
 * onSetupCashOutLink.
 */
@Composable
private fun CashOutLinkSetupAlert(
    model: CashOutLinkSetupAlertUiModel,
    onSetupCashOutLink: () -> Unit,
) {
    Column {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = resourceData(2131952735),
            ),
            modifier = Modifier.padding(
                horizontal = DS.spacing.horizontal.medium,
            )
        )
        DS.FeedbackInlineAlert(
            properties = DSFeedbackInlineAlert.Properties(
                size = DSFeedbackInlineAlert.Size.XS,
                orientation = DSFeedbackInlineAlert.Orientation.Alert,
                context = Context.Contained,
                label = rawData(model.label),
                buttonGroup = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = rawData(model.ctaText),
                                size = DSButton.Size.Small,
                                hierarchy = DSButton.Hierarchy.Primary,
                            ),
                            state = DSButton.State(),
                            onClick = onSetupCashOutLink,
                        )
                    )
                ),
                closeable = false
            ),
            modifier = Modifier.padding(
                horizontal = DS.spacing.horizontal.medium,
            )
        )
    }
}

/**
 * Builds the accordion that summarises the auto transfer: the transfer amount, the transfer speed
 * with its fee, an optional tip, an optional service fee, then a divider and the repayment total.
 * Only the speed and tip rows can be edited.
 */
@Composable
private fun EditTransferCollapsibleSection(
    state: BashV4LandingUiState,
    onChangeTransferAmount: () -> Unit,
    onEditLsFees: () -> Unit,
) {
    // remember keeps the open flag across recompositions but not across the composable leaving the
    // tree. The accordion starts open.
    var accordionState by remember { mutableStateOf(DSAccordionItem.State(open = true)) }
    val rippleColor = DS.colors.background.overlay.toColor()
    // onOpenChange writes back a copy with the new open value, so the accordion is controlled
    // entirely by this local state.
    DS.accordionItem(
        properties = DSAccordionItem.Properties(
            content = DSContent.Properties(
                label = resourceData(2131952746),
            )
        ),
        onOpenChange = { accordionState = accordionState.copy(open = it) },
        state = accordionState,
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }
            .testTag("BalanceShieldV4-DashboardViewEditTitle")
    ) {
        Column {
            // The amount is formatted with formatMoney(true), the same call used for every money
            // value in this section.
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    size = DSContent2Column.Size.Small,
                    label = rawData(state.autoTransferUiState.transferAmount.formatMoney(true)),
                    description = resourceData(2131956770),
                ),
                modifier = Modifier
                    .testTag("BalanceShieldV4-DashboardViewEditTransferAmount")
            )
            // Each clickable row gets its own ripple in the overlay colour and its own remembered
            // interaction source, so the press feedback of one row does not show on another.
            val transferSpeedIndication = ripple(color = rippleColor)
            val transferSpeedInteractionSource = remember { MutableInteractionSource() }
            // Maps the transfer method to a description and value pair. ACH uses two fixed
            // strings. LS uses a fixed description and the formatted lsFee, or an empty value when
            // lsFee is null. NONE leaves both empty, so the row renders blank text.
            val (transferSpeedLabel, transferSpeedValue) = when (state.autoTransferUiState.transferSpeed) {
                BalanceShieldAutoTransferTransferMethod.ACH -> (stringResource(2131952749) to stringResource(2131952727))
                BalanceShieldAutoTransferTransferMethod.LS -> (stringResource(2131952748) to (state.autoTransferUiState.lsFee?.let { it.formatMoney(true) } ?: ""))
                BalanceShieldAutoTransferTransferMethod.NONE -> "" to ""
            }
            // The whole row and its small edit icon both call onChangeTransferAmount, which gives
            // two touch targets for the same action.
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    size = DSContent2Column.Size.Small,
                    label = rawData(transferSpeedValue),
                    description = rawData(transferSpeedLabel),
                    descriptionIconButton = DSContent2Column.IconButton(
                        properties = DSIconButton.Properties(
                            size = DSButton.Size.Small,
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                icon = DSIcons.General.editBar,
                            ),
                        ),
                        state = DSIconButton.State(),
                        onClick = { onChangeTransferAmount() }
                    ),
                ),
                modifier = Modifier
                    .clickable(
                        interactionSource = transferSpeedInteractionSource,
                        indication = transferSpeedIndication,
                        onClick = { onChangeTransferAmount() }
                    )
                    .testTag("BalanceShieldV4-DashboardViewEditTransferLSFees")
            )
            // The tip row appears only when tip is non-null. Like the speed row, both its body and
            // its icon call the same callback, onEditLsFees.
            state.autoTransferUiState.tip?.let { tip ->
                val tipIndication = ripple(color = rippleColor)
                val tipInteractionSource = remember { MutableInteractionSource() }
                DS.Content2Column(
                    properties = DSContent2Column.Properties(
                        size = DSContent2Column.Size.Small,
                        label = rawData(tip.formatMoney(true)),
                        description = resourceData(2131952741),
                        descriptionIconButton = DSContent2Column.IconButton(
                            properties = DSIconButton.Properties(
                                size = DSButton.Size.Small,
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                icon = DSIcon.Properties(
                                    size = DSIcon.Size.Small,
                                    icon = DSIcons.General.editBar,
                                ),
                            ),
                            state = DSIconButton.State(),
                            onClick = { onEditLsFees() }
                        ),
                    ),
                    modifier = Modifier
                        .clickable(
                            interactionSource = tipInteractionSource,
                            indication = tipIndication,
                            onClick = { onEditLsFees() }
                        )
                        .testTag("BalanceShieldV4-DashboardViewEditTip")
                )
            }
            // The service fee row is read-only and appears only when serviceFee is non-null. Its
            // description is the title string carried in the state rather than a resource.
            state.autoTransferUiState.serviceFee?.let { serviceFee ->
                DS.Content2Column(
                    properties = DSContent2Column.Properties(
                        size = DSContent2Column.Size.Small,
                        label = rawData(serviceFee.formatMoney(true)),
                        description = rawData(state.serviceFeeTitle)
                    )
                )
            }
            DS.divider(
                modifier = Modifier.padding(vertical = DS.spacing.vertical.medium)
            )
            // The total row gets its own testTagsAsResourceId semantics, so its tag is exposed
            // even though it is nested inside the accordion.
            Row(
                modifier = Modifier
                    .padding(vertical = DS.spacing.vertical.medium)
                    .semantics(mergeDescendants = false) {
                        testTagsAsResourceId = true
                    }
                    .testTag("BalanceShieldV4-DashboardViewEditRepaymentTotal"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the caption take up all the spare width, which pushes the
                // formatted repaymentTotal to the end of the row.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = resourceData(2131952740),
                        typography = DSLabel.Typography.Base.Label(
                            size = DSLabel.Typography.Base.Label.Size.Small
                        ),
                        color = DS.colors.content.textSecondary
                    ),
                    modifier = Modifier.weight(1f)
                )
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = rawData(
                            state.autoTransferUiState.repaymentTotal.formatMoney(true)
                        ),
                        typography = DSLabel.Typography.Base.Label(
                            size = DSLabel.Typography.Base.Label.Size.Small
                        ),
                        color = DS.colors.content.textSecondary
                    )
                )
            }
        }
    }
}

/**
 * Wraps the design-system toast. The state supplies the string resource and visibility, and
 * dismissing the toast emits InfoToastDismissed.
 */
@Composable
private fun InfoToast(
    state: InfoToastState,
    function: (BashV4InteractionEvent) -> Unit,
) {
    DS.Toast(
        properties = DSToast.Properties(
            label = resourceData(state.textResourceId),
        ),
        state = DSToast.State(
            showing = state.isVisible,
        ),
        onDismiss = { function(BashV4InteractionEvent.InfoToastDismissed) },
    )
}

/**
 * Shows the balance-alerts row, then either the cash-out-link setup alert or the auto-transfer
 * row, never both. The toggle test tags end in -on or -off to match each toggle's current value.
 */
@Composable
private fun AlertsAndAutoTransferSection(
    state: BashV4LandingUiState,
    function: (BashV4InteractionEvent) -> Unit,
) {
    // The alerts description fills state.balanceAlertsSubtitleResourceId with the account
    // description and the formatted alertsThreshold. It then appends a tappable text span, and
    // tapping that span emits EditBalanceAlertsClicked.
    DS.ListItemV2(
        properties = DSListItemV2.Properties(
            contentV2 = DSContentV2.Properties(
                label = resourceData(2131952737),
                description = resourceWithArguments(
                    arrayOf(
                        state.accountDescription,
                        formatMoney(state.alertsUiState.alertsThreshold)
                    ),
                    state.balanceAlertsSubtitleResourceId
                ).appendWithDefaultStyle(
                    stringResource(2131954009),
                    onClick = { function(BashV4InteractionEvent.EditBalanceAlertsClicked) }
                ).build()
            ),
            context = DSListItemV2.ListItemContext.Standalone,
            rightSlot = DSListItemV2.RightSlot.ToggleSlot(
                props = DSToggleSwitch.Properties(
                    size = DSToggleSwitch.Size.Small,
                    type = DSToggleSwitch.Type.NoLabel
                ),
                state = DSToggleSwitch.State(
                    toggleState = state.alertsUiState.toggleEnabled,
                ),
                onClicked = { function(BashV4InteractionEvent.BalanceAlertsToggleClicked) }
            ),
        ),
        state = DSListItemV2.State(),
        testTags = DSListItemV2.TestTags(
            contentV2Tag = DSContentV2.TestTags(
                label = "BalanceShieldV4-DashboardBalanceAlertsTitle",
                description = "BalanceShieldV4-DashboardBalanceAlertsDescription"
            ),
            rightSlotTag = DSListItemV2.RightSlotTestTags(
                toggleTestTags = DSToggleSwitch.TestTags(
                    toggleSwitchTag = "BalanceShieldV4-DashboardBalanceAlertsToggle" + if (state.alertsUiState.toggleEnabled) "-on" else "-off"
                )
            )
        )
    )
    // When cashOutLinkSetupAlert is non-null, let returns Unit from the alert, so the elvis branch
    // is skipped. The auto-transfer row is built only when the model is null.
    state.cashOutLinkSetupAlert?.let { model ->
        CashOutLinkSetupAlert(
            model = model,
            onSetupCashOutLink = { function(BashV4InteractionEvent.SetupCashOutLinkClicked) },
        )
    } ?: DS.ListItemV2(
        properties = DSListItemV2.Properties(
            contentV2 = DSContentV2.Properties(
                label = resourceData(2131952736),
                description = state.autoTransferDescription?.let { description ->
                    rawData(description)
                } ?: resourceWithArguments(
                    arrayOf(
                        state.autoTransferUiState.transferAmount.formatMoney(true),
                        state.accountDescription,
                        state.autoTransferUiState.transferThreshold.formatMoney(true)
                    ),
                    state.autoTransferSubtitleResourceId
                ).build()
            ),
            context = DSListItemV2.ListItemContext.Standalone,
            rightSlot = DSListItemV2.RightSlot.ToggleSlot(
                props = DSToggleSwitch.Properties(
                    size = DSToggleSwitch.Size.Small,
                    type = DSToggleSwitch.Type.NoLabel
                ),
                state = DSToggleSwitch.State(
                    toggleState = state.autoTransferUiState.toggleEnabled,
                ),
                onClicked = { function(BashV4InteractionEvent.AutoTransferToggleClicked) }
            ),
        ),
        state = DSListItemV2.State(),
        testTags = DSListItemV2.TestTags(
            contentV2Tag = DSContentV2.TestTags(
                label = "BalanceShieldV4-DashboardAutoTransferTitle",
                description = "BalanceShieldV4-DashboardAutoTransferDescription"
            ),
            rightSlotTag = DSListItemV2.RightSlotTestTags(
                toggleTestTags = DSToggleSwitch.TestTags(
                    toggleSwitchTag = "BalanceShieldV4-DashboardAutoTransferToggle" + if (state.autoTransferUiState.toggleEnabled) "-on" else "-off"
                )
            )
        )
    )
}

/**
 * Builds the confirmation dialog with a vertical, stretched pair of buttons: the primary one emits
 * TurnOffAutoTransferClicked and the secondary one emits EditAutoTransferClicked. Dismissing the
 * dialog emits DismissTurnOffAutoTransferModal.
 */
@Composable
private fun BashV4LandingModal(
    state: BashV4LandingUiState,
    onInteractionEvent: (BashV4InteractionEvent) -> Unit,
) {
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = resourceData(2131952744),
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        vertical = true,
                        stretched = true,
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(2131952745),
                                ),
                                state = DSButton.State(),
                                onClick = {
                                    onInteractionEvent(BashV4InteractionEvent.TurnOffAutoTransferClicked)
                                },
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(2131952743),
                                    hierarchy = DSButton.Hierarchy.Secondary,
                                ),
                                state = DSButton.State(),
                                onClick = {
                                    onInteractionEvent(BashV4InteractionEvent.EditAutoTransferClicked)
                                },
                            ),
                        ),
                    )
                )
            ),
        ),
        state = DSModal.State(
            showing = state.autoTransferUiState.turnOffAutoTransferModalVisible,
        ),
        content = {
        },
        onDismiss = {
            onInteractionEvent(BashV4InteractionEvent.DismissTurnOffAutoTransferModal)
        },
    )
}

/**
 * Builds a fixed sample state with the cash-out link enrolled, no tip and a service fee. enabled
 * drives the enabled flag and toggle of both the auto transfer and the alerts, and it also picks
 * the alerts subtitle resource.
 */
@Composable
private fun createPreviewState(
    isEditSectionVisible: Boolean = true,
    enabled: Boolean = true,
) = run {
    // The sample figures are consistent: 10000 amount plus 399 LS fee plus 199 service fee gives
    // the 10598 repaymentTotal.
    val autoTransferState = AutoTransferUiState(
        enabled = enabled,
        toggleEnabled = enabled,
        transferThreshold = Cents(40000),
        transferAmount = Cents(10000),
        transferSpeed = BalanceShieldAutoTransferTransferMethod.LS,
        lsFee = Cents(399),
        tip = null,
        repaymentTotal = Cents(10598),
        turnOffAutoTransferModalVisible = false,
        serviceFee = Cents(199)
    )

    // Because autoTransferDescription is non-null here, the auto-transfer row would show this raw
    // sentence instead of the formatted resource.
    BashV4LandingUiState(
        isEnrolledInCashOutLink = true,
        autoTransferUiState = autoTransferState,
        alertsUiState = AlertsUiState(
            alertsThreshold = Cents(30000),
            enabled = enabled,
            toggleEnabled = enabled
        ),
        infoToastState = null,
        accountDescription = "Chase *1234",
        serviceFeeTitle = stringResource(2131952747),
        isEditSectionVisible = isEditSectionVisible,
        autoTransferDescription = "Automatically request $100 to Chase *1234 when your balance goes below $400.00",
        autoTransferSubtitleResourceId = 2131952732,
        balanceAlertsSubtitleResourceId = if (enabled) {
            2131952734
        } else {
            2131952733
        }
    )
}

/**
 * Builds a variant that is not enrolled in the cash-out link, has a tip and no service fee, and
 * leaves autoTransferDescription null, so the auto-transfer row falls back to the resource with
 * arguments.
 */
@Composable
private fun createPreviewStateWithoutAlerts(
    isEditSectionVisible: Boolean = true,
    enabled: Boolean = true,
) = run {
    // Here 10000 amount plus 399 LS fee plus 600 tip gives the 10999 repaymentTotal. serviceFee is
    // not passed, so the service fee row is not rendered.
    val autoTransferState = AutoTransferUiState(
        enabled = enabled,
        toggleEnabled = enabled,
        transferThreshold = Cents(30000),
        transferAmount = Cents(10000),
        transferSpeed = BalanceShieldAutoTransferTransferMethod.LS,
        lsFee = Cents(399),
        tip = Cents(600),
        repaymentTotal = Cents(10999),
        turnOffAutoTransferModalVisible = false,
    )

    BashV4LandingUiState(
        isEnrolledInCashOutLink = false,
        autoTransferUiState = autoTransferState,
        alertsUiState = AlertsUiState(
            alertsThreshold = Cents(30000),
            enabled = enabled,
            toggleEnabled = enabled
        ),
        infoToastState = null,
        accountDescription = "Chase *1234",
        serviceFeeTitle = stringResource(2131952747),
        isEditSectionVisible = isEditSectionVisible,
        autoTransferDescription = null,
        autoTransferSubtitleResourceId = 2131952732,
        balanceAlertsSubtitleResourceId = if (enabled) {
            2131952734
        } else {
            2131952733
        }
    )
}
