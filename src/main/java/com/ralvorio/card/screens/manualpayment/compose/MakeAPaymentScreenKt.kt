/*
 * Renders the manual card-payment screen in Jetpack Compose from a ManualPaymentViewStateV2
 * collected from the view model's state. MakeAPaymentScreen shows a loading placeholder while the
 * state is loading. Otherwise it lays out a scrolling tile with the amount due, card balance,
 * payment amount, pay-from account and date, a footer with the confirm button, and the sheets and
 * modals on top. Apart from the scroll position these composables keep no state of their own. User
 * actions go up as ManualPaymentInteractionEventV2 values through one onInteractionEvent callback,
 * so sheets, modals and selections change only when the owner publishes a new view state.
 */
@file:JvmName("MakeAPaymentScreenKt")

package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.card.screens.manualpayment.compose.ManualPaymentInteractionEventV2.*
import com.ralvorio.card.ui.CardLoadingScreenContent
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.card.viewmodels.ManualPaymentViewModelV2
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import java.math.BigDecimal
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content_2_column.Content2Column
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag

/**
 * Bottom of the payment screen: legal text for linked bank accounts and the confirm button.
 */
@Composable
fun MakeAPaymentFooter(
    viewState: ManualPaymentViewStateV2,
    onConfirmClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = DS.spacing.container.standalone,
            vertical = DS.spacing.scale.medium
        )
    ) {
        val account = viewState.account
        // The legal text appears only when a linked bank account is selected, with that account's
        // label as the resource argument. A secured account or a null account shows the button
        // alone.
        if (account is ManualPaymentMethod.LinkedBankAccount) {
            PaymentDetailText(
                label = resourceWithArguments(arrayOf(account.label), 2131954970)
                    .build(),
                testTag = "FOOTER_LEGAL_TEXT",
                size = DSContent.Size.XS,
                modifier = Modifier.padding(bottom = DS.spacing.scale.small)
            )
        }
        // A single-button vertical group, stretched to full width. Its enabled flag comes straight
        // from viewState.isCtaEnabled, so this composable applies no validation of its own.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = resourceData(2131953302),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary
                        ),
                        state = DSButton.State(enabled = viewState.isCtaEnabled),
                        onClick = onConfirmClick,
                    )
                ),
                vertical = true,
                stretched = true
            ),
            modifier = Modifier.withTag("CONFIRM_PAYMENT_BUTTON")
        )
    }
}

/**
 * Thin wrapper over DS.renderContent that attaches one test tag to whichever text is present. For
 * example, with label and description both set, the tag goes on the label only.
 */
@Composable
fun PaymentDetailText(
    modifier: Modifier = Modifier,
    label: StringData? = null,
    description: StringData? = null,
    alignment: DSLabel.Alignment = DSLabel.Alignment.Left,
    size: DSContent.Size = DSContent.Size.Medium,
    testTag: String?
) {
    DS.renderContent(
        properties = DSContent.Properties(
            label = label,
            description = description,
            alignment = alignment,
            size = size,
        ),
        modifier = modifier,
        testTags = when {
            // No tag at all when testTag is null, or when neither label nor description is given.
            testTag == null -> null
            label != null -> DSContent.TestTags(label = testTag)
            description != null -> DSContent.TestTags(description = testTag)
            else -> null
        }
    )
}

/**
 * Composes every overlay on each recomposition and drives visibility only through the show flags
 * in viewState.overlayStates. Each sheet or modal therefore stays in the tree while hidden, and
 * all dismiss and confirm actions become events for the owner to clear the matching flag.
 */
@Composable
fun OverlaySheets(
    viewState: ManualPaymentViewStateV2,
    onInteractionEvent: (ManualPaymentInteractionEventV2) -> Unit
) {
    ManualPaymentAmountBottomSheet(
        viewState = viewState,
        state = DSSheet.State(viewState.overlayStates.showPaymentAmountBottomSheet),
        doneBtnClick = { amountText ->
            // The sheet hands back the field's text; it is read as dollars, as the sheet's own check reads it.
            val paymentAmount = Cents(
                (amountText.toBigDecimalOrNull() ?: BigDecimal.ZERO).multiply(BigDecimal(100)).toInt()
            )
            onInteractionEvent(OnSubmitPaymentForm(paymentAmount))
        },
        onDismiss = {
            onInteractionEvent(DismissPaymentAmountBottomSheet)
        }
    )
    // Picking an account sends OnSelectAccount with the chosen method. Dismissing sends its own
    // event, so the owner can tell a selection apart from a cancel.
    ManualPaymentAccountBottomSheet(
        viewState = viewState,
        state = DSSheet.State(viewState.overlayStates.showAccountBottomSheet),
        onAccountSelected = { selectedAccount ->
            onInteractionEvent(OnSelectAccount(selectedAccount))
        },
        onDismiss = {
            onInteractionEvent(DismissAccountBottomSheet)
        }
    )
    // The confirm action sends ConfirmActionBackdropClicked, and "change amount" sends
    // DismissConfirmationModal, which returns to the form.
    ManualPaymentConfirmationModal(
        state = DSModal.State(viewState.overlayStates.showConfirmationModal),
        onConfirmAmountClicked = {
            onInteractionEvent(ConfirmActionBackdropClicked)
        },
        onChangeAmountClicked = {
            onInteractionEvent(DismissConfirmationModal)
        },
    )
    // isLowBalance falls back to false when there is no secured account. Dismiss and the secondary
    // button send the same event.
    ManualPaymentBankBalanceAlert(
        state = DSModal.State(viewState.overlayStates.showLowBankBalanceModal),
        isLowBalance = viewState.securedAccount?.hasReservedFunds ?: false,
        onDismissPressed = {
            onInteractionEvent(DismissLowBankBalanceModal)
        },
        // Only the choice that is pending (an account or an amount) is applied.
        onPrimaryButtonPressed = {
            onInteractionEvent(ProceedWithLowBankBalanceSelection)
            onInteractionEvent(ProceedWithLowBankBalancePaymentAmount)
        },
        onSecondaryButtonPressed = {
            onInteractionEvent(DismissLowBankBalanceModal)
        },
    )
    // The reserved-funds dialog is composed only when a secured account exists. Paying with it
    // selects that account. Continuing resubmits the current viewState.paymentAmount with the
    // account left unchanged.
    viewState.securedAccount?.let { securedAccount ->
        ManualPaymentReservedFundsDialog(
            reservedBalance = securedAccount.balance,
            state = DSModal.State(viewState.overlayStates.showFundsReservedModal),
            onPayWithSecuredAccount = {
                onInteractionEvent(OnSelectAccount(securedAccount))
            },
            onContinueWithLinkedAccount = {
                onInteractionEvent(OnSubmitPaymentForm(viewState.paymentAmount))
            },
        )
    }
}

/**
 * Two-column row with a label, a description and an optional icon button. Each nullable tag string
 * in LineItemTestTags maps to a design-system tag, and a null string leaves that part untagged.
 */
@Composable
fun LineItem(
    label: StringData,
    description: StringData,
    iconButton: DSContent2Column.IconButton? = null,
    testTags: LineItemTestTags
) {
    DS.Content2Column(
        properties = DSContent2Column.Properties(
            label = label,
            description = description,
            descriptionIconButton = iconButton
        ),
        testTags = DSContent2Column.TestTags(
            label = testTags.labelTag?.let {
                DSLabel.TestTags(it)
            },
            description = testTags.descriptionTag?.let {
                DSLabel.TestTags(it)
            },
            descriptionIconButton = testTags.iconButtonTag?.let {
                DSIconButton.TestTags(it)
            }
        )
    )
}

/**
 * Entry composable. It subscribes to the view model's state and switches between the loading
 * content and the full screen.
 */
@Composable
fun MakeAPaymentScreen(
    viewModel: ManualPaymentViewModelV2,
    onInteractionEvent: (ManualPaymentInteractionEventV2) -> Unit,
    onPageReady: () -> Unit
) {
    // collectAsState recomposes this function on every new state, and by delegation makes each
    // read below see the latest value.
    val viewState by viewModel.state.collectAsState()

    // While loading, neither the view nor the overlays are composed, so no overlay can show and
    // onPageReady is not triggered yet.
    if (viewState.isLoading) {
        CardLoadingScreenContent()
    } else {
        MakeAPaymentView(
            viewState = viewState,
            onInteractionEvent = onInteractionEvent,
            onPageReady = onPageReady
        )
        // Composed after the view so the sheets and modals draw over the page content.
        OverlaySheets(
            viewState = viewState,
            onInteractionEvent = onInteractionEvent
        )
    }
}

/**
 * Page body: back header, a scrolling tile with the payment details, then a footer pinned below
 * the tile.
 */
@Composable
fun MakeAPaymentView(
    viewState: ManualPaymentViewStateV2,
    onInteractionEvent: (ManualPaymentInteractionEventV2) -> Unit,
    onPageReady: () -> Unit
) {
    // Notifies the caller once the page is shown, which can only happen after loading has finished
    // because of the branch in MakeAPaymentScreen.
    CardComposeUtils.PageReadyEffect(
        onPageReady = { onPageReady() }
    )

    Column(
        modifier = Modifier.withTag("MAKE_A_PAYMENT_SCREEN_CONTAINER")
    ) {
        PageHeader(
            onBackClick = {
                onInteractionEvent(BackIconClicked)
            }
        )

        // A zero amount due (value 0 in cents) picks a fixed string. Any other amount is formatted
        // with roundToWholeDollars = true and shown with the due date.
        val label = if (viewState.amountDue.value == 0) {
            resourceData(2131955362)
        } else {
            resourceWithArguments(
                arrayOf(viewState.amountDue.formatMoney(roundToWholeDollars = true), viewState.dueDate),
                2131955084
            ).build()
        }

        // The card balance sentence uses one of two resources depending on whether the selected
        // account is a linked bank account. Any other account type, or a null one, takes the
        // second id.
        val description = resourceWithArguments(
            arrayOf(formatMoney(viewState.cardBalance)),
            if (viewState.account is ManualPaymentMethod.LinkedBankAccount) {
                2131955083
            } else {
                2131955082
            }
        ).build()

        // weight(1f) makes the tile fill the height the footer leaves, and verticalScroll lets
        // long content scroll inside it while the confirm button stays visible.
        DS.Tile(
            properties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = label,
                        description = description,
                    ),
                    rightSlot = DSHeader.RightSlot.None
                )
            ),
            modifier = Modifier
                .withTag("MAKE_A_PAYMENT_SCREEN_CONTENT")
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            testTags = DSTile.TestTags(headerTag = DSHeader.TestTags(
                DSContent.TestTags(
                    label = "CARD_BALANCE_LABEL",
                    description = "CARD_BALANCE_DESCRIPTION"
                )
            ))
        ) {
            // Amount, pay-from and date rows in that order. The spacers only add extra-large
            // bottom padding as gaps between them.
            Column {
                PaymentAmountRow(
                    viewState = viewState,
                    onInteractionEvent = { onInteractionEvent(it) },
                    onEditClick = { onInteractionEvent(ShowPaymentAmountBottomSheet) }
                )
                Spacer(
                    modifier = Modifier
                        .padding(bottom = DS.spacing.scale.xl)
                )
                PayFromSection(
                    viewState = viewState,
                    onInteractionEvent = { onInteractionEvent(it) },
                    onEditClick = { onInteractionEvent(ShowAccountBottomSheet) }
                )
                Spacer(
                    modifier = Modifier
                        .padding(bottom = DS.spacing.scale.xl)
                )
                PaymentDateRow(viewState)
            }
        }
        // Confirmation goes out as ConfirmPaymentClicked. Opening the confirmation modal is left
        // to the owner through overlayStates.
        MakeAPaymentFooter(
            viewState = viewState,
            onConfirmClick = {
                onInteractionEvent(ConfirmPaymentClicked)
            }
        )
    }
}

/**
 * Header with a tertiary chevron back button at the start and an empty end slot. The click is
 * forwarded unchanged.
 */
@Composable
fun PageHeader(
    onBackClick: () -> Unit
) {
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    )
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags("PAGE_HEADER_BACK_BUTTON"),
                onClick = { onBackClick() }
            )
        },
        endContent = {}
    )
}

/**
 * Row naming where the payment is drawn from, plus an optional balance line under it. The edit
 * button opens the account sheet.
 */
@Composable
fun PayFromSection(
    viewState: ManualPaymentViewStateV2,
    onInteractionEvent: (ManualPaymentInteractionEventV2) -> Unit,
    onEditClick: () -> Unit
) {
    val account = viewState.account
    // A linked bank account shows its own label as raw text. Anything else, including a secured
    // account or no account, shows a fixed resource string.
    val label = if (account is ManualPaymentMethod.LinkedBankAccount) {
        rawData(account.label)
    } else {
        resourceData(2131954503)
    }

    val headerDescription = resourceData(2131955543)
    // The edit button is only offered when both the card and the secured account hold a balance
    val stretchedIconButton = viewState.cardBalance?.let { cardBalance ->
        viewState.securedAccount?.balance?.let { balance ->
            if (cardBalance.value > 0 && balance.value > 0) {
                // The click first runs onEditClick, which MakeAPaymentView binds to
                // ShowAccountBottomSheet, and then reports EditPayFromClicked. Both events reach
                // the owner in that order. As an example of the check above, a card balance of 0,
                // or a missing secured account, yields null and the row shows no button.
                DSContent2Column.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(icon = DSIcons.General.editBar)
                    ),
                    state = DSIconButton.State(),
                    onClick = {
                        onEditClick()
                        onInteractionEvent(EditPayFromClicked)
                    },
                )
            } else null
        }
    }

    Column {
        LineItem(
            label = label,
            description = headerDescription,
            iconButton = stretchedIconButton,
            testTags = LineItemTestTags(
                labelTag = "PAY_FROM_VALUE",
                descriptionTag = "PAY_FROM_LABEL",
                iconButtonTag = "PAY_FROM_EDIT_BUTTON",
            )
        )

        // Rendered below the line item and right-aligned, so the balance detail sits under the
        // value column.
        PayFromDescription(
            viewState = viewState
        )
    }
}

/**
 * Adds a balance line for the selected account, or renders nothing.
 */
@Composable
fun PayFromDescription(
    viewState: ManualPaymentViewStateV2
) {
    // Without a selected account nothing is drawn.
    val account = viewState.account ?: return
    val showSecuredBalanceText = viewState.showSecuredBalanceText

    // A linked bank account always gets its balance and last sync time. A secured account gets its
    // balance only when showSecuredBalanceText is set. Every other case is null, and the elvis
    // return below skips rendering.
    val description = when {
        account is ManualPaymentMethod.LinkedBankAccount -> resourceWithArguments(
            arrayOf(formatMoney(account.balance), account.lastSync),
            2131955115
        ).build()

        account is ManualPaymentMethod.SecuredAccount && showSecuredBalanceText -> {
            resourceWithArguments(
                arrayOf(formatMoney(account.balance)),
                2131955114
            ).build()
        }

        else -> null
    } ?: return

    PaymentDetailText(
        description = description,
        alignment = DSLabel.Alignment.Right,
        testTag = "PAY_FROM_DESCRIPTION"
    )
}

/**
 * Shows the amount to pay with an edit button that opens the amount sheet.
 */
@Composable
fun PaymentAmountRow(
    viewState: ManualPaymentViewStateV2,
    onInteractionEvent: (ManualPaymentInteractionEventV2) -> Unit,
    onEditClick: () -> Unit
) {
    // The button exists only for a known, positive card balance. A null or zero balance hides it,
    // so the amount cannot be edited then. Its click shows the amount sheet first and then reports
    // EditPaymentAmountClicked.
    val stretchedIconButton = viewState.cardBalance?.takeIf { it.value > 0 }?.let {
        DSContent2Column.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(icon = DSIcons.General.editBar)
            ),
            state = DSIconButton.State(),
            onClick = {
                onEditClick()
                onInteractionEvent(EditPaymentAmountClicked)
            }
        )
    }

    // The payment amount is shown with its cents, exactly as it will be paid.
    LineItem(
        label = rawData(viewState.paymentAmount.formatMoney(roundToWholeDollars = false)),
        description = resourceData(2131955642),
        iconButton = stretchedIconButton,
        testTags = LineItemTestTags(
            labelTag = "PAYMENT_AMOUNT_VALUE",
            descriptionTag = "PAYMENT_AMOUNT_LABEL",
            iconButtonTag = "PAYMENT_AMOUNT_EDIT_BUTTON",
        )
    )
}

/**
 * Read-only row showing viewState.todayDate as raw text. It has no icon button, so only label and
 * description tags are set.
 */
@Composable
fun PaymentDateRow(
    viewState: ManualPaymentViewStateV2,
) {
    LineItem(
        label = rawData(viewState.todayDate),
        description = resourceData(2131955649),
        testTags = LineItemTestTags(
            labelTag = "PAYMENT_DATE_VALUE",
            descriptionTag = "PAYMENT_DATE_LABEL",
        )
    )
}
