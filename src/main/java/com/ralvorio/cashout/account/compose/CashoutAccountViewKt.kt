/*
 * Renders the cash-out account screen in Jetpack Compose from one CashoutAccountUIState, keeping
 * no state of its own apart from the scroll position. The JvmName annotation fixes the JVM class
 * name that holds these top-level declarations. CashoutAccountView stacks a page header with a
 * back button, a balance card with the payment button, and, only when both bank numbers are
 * present, an account-details card built from two BalanceSection rows. Back, payment, copy and
 * toast-dismiss presses go out through callbacks. The toast's visibility and wording come only
 * from showToast and copiedName in the state, so a copy press changes nothing on screen until the
 * state passed in changes.
 */
@file:JvmName("CashoutAccountViewKt")

package com.ralvorio.cashout.account.compose

import com.ralvorio.design_system.theme.DS

import com.ralvorio.cashout.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.ralvorio.cashout.account.CashoutAccountUIState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.dollar.DSDollar
import com.ralvorio.design_system.components.content.dollar.DollarAmount
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceWithArguments

/**
 * A complete state with every display field set. Both routing and account numbers are non-blank,
 * so the details card is shown, and the payment button is enabled. balanceInCents is -300, a
 * negative balance that fits the description text about overdrafts. copiedName and showToast are
 * not passed, so they take whatever defaults CashoutAccountUIState declares.
 */
val SampleUiState: CashoutAccountUIState = CashoutAccountUIState(
    title = "Northwind Central Account",
    balanceInCents = -300,
    balanceText = "Cash Out Link Balance",
    paymentCta = "Make a payment",
    subHeader = "Why your balance may be negative",
    description = "Whenever you get funds through Cash Out Link, your account balance will go negative. Your overdrafts will be settled by the next income deposit or any authorized bank account debits",
    routingNumber = "012345678",
    accountNumber = "0123 4567 8910 4567",
    accountDetails = "Account details",
    routingNumberLabel = "Routing number",
    accountNumberLabel = "Account number",
    copyButtonLabel = "Copy",
    isPaymentCtaEnabled = true
)

/**
 * One row of the account-details card, with text on the left and a small secondary copy button on
 * the right. title becomes the content's main label and description its secondary line.
 * CashoutAccountView passes the number itself as title and the field name (such as "Routing
 * number") as description, so the value reads first. The button is always built with the copy icon
 * and a default DSButton.State, and onClick is passed straight through without arguments.
 */
@Composable
fun BalanceSection(
    title: String,
    description: String,
    buttonLabel: String,
    onClick: () -> Unit
) {
    // The text block gets weight 1f, so it takes all width left after the button, which keeps the
    // button at its own size at the row's end. Medium vertical padding separates stacked rows, and
    // CenterVertically lines the button up with the middle of the two-line text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DS.spacing.y.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            DS.ContentV2(properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Small,
                    label = title.rawData,
                    description = description.rawData
                ),
                modifier = Modifier.weight(1f)
            )
            DS.Button(properties = DSButton.Properties(
                    label = buttonLabel.rawData,
                    size = DSButton.Size.Small,
                    hierarchy = DSButton.Hierarchy.Secondary,
                    leftSlotIcon = DSIcon.Properties(
                        icon = DSIcons.General.copy
                    )
                ),
                state = DSButton.State(),
                onClick = onClick
            )
        }
    )
}

/**
 * Builds the whole screen from uiState and forwards user actions through the callbacks.
 * onPressBack is wired to the header's chevron button and onPressCta to the payment button.
 * onAccountInfoCopyClick receives the exact number string shown in the row that was pressed.
 * onDismissToast is handed to the toast. Text values are wrapped with rawData before they reach
 * design-system components, while the toast text is built from a string resource.
 */
@Composable
fun CashoutAccountView(
    uiState: CashoutAccountUIState,
    onPressCta: () -> Unit,
    onPressBack: () -> Unit,
    onAccountInfoCopyClick: (String) -> Unit,

    onDismissToast: () -> Unit
) {
    // The themed surface wraps both the scrolling column and the toast, so the toast is composed
    // outside the scrollable content.
    themedSurface {
        // Fills the available height and scrolls vertically. rememberScrollState keeps the scroll
        // offset across recompositions, so a state update such as showing the toast does not reset
        // the scroll position. The primary background sits behind everything, while the two cards
        // below draw the secondary background on top of it.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .background(color = DS.colors.background.primary.resolve(), shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                DS.PageHeader(
                    startContent = {
                        DS.IconButton(properties = DSIconButton.Properties(
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                icon = DSIcon.Properties(
                                    context = Context.Standalone,
                                    icon = DSIcons.Arrows.chevronLeft
                                )
                            ),
                            state = DSIconButton.State(),
                            onClick = onPressBack
                        )
                    },
                    middleContent = {
                        DS.Label(properties = DSLabel.Properties(
                                stringData = uiState.title.rawData,
                            )
                        )
                    }
                )

                Spacer(modifier = Modifier.height(DS.spacing.y.small))

                Column(
                    modifier = Modifier.background(color = DS.colors.background.secondary.resolve(), shape = RectangleShape),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {

                        Column(
                            modifier = Modifier.padding(DS.spacing.y.large),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                DS.DollarAmount(
                                    properties = DSDollar.Properties(
                                        dollars = uiState.balanceInCents,
                                        size = DSDollar.Size.XXXL,
                                        label = uiState.balanceText.rawData
                                    )
                                )
                                Spacer(modifier = Modifier.height(DS.spacing.y.medium))
                                DS.Button(properties = DSButton.Properties(
                                        label = uiState.paymentCta.rawData,
                                        size = DSButton.Size.Small,
                                        hierarchy = DSButton.Hierarchy.Primary
                                    ),
                                    state = DSButton.State(enabled = uiState.isPaymentCtaEnabled),
                                    onClick = onPressCta
                                )
                                Spacer(modifier = Modifier.height(DS.spacing.y.large))
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    content = {
                                        DS.Header(properties = DSHeader.Properties(
                                                context = DSHeader.Context.Standalone,
                                                content = DSContent.Properties(
                                                    size = DSContent.Size.Large,
                                                    label = uiState.subHeader.rawData
                                                )
                                            )
                                        )
                                        Spacer(modifier = Modifier.height(DS.spacing.y.medium))
                                        DS.ContentV2(properties = DSContentV2.Properties(
                                                size = DSContentV2.Size.Large,
                                                description = uiState.description.rawData,
                                            )
                                        )
                                    }
                                )
                            }
                        )
                    }
                )

                Spacer(modifier = Modifier.height(DS.spacing.y.small))

                // Account details are shown only when both numbers are present
                val routingNumber = uiState.routingNumber.takeUnless { it.isNullOrBlank() }
                val accountNumber = uiState.accountNumber.takeUnless { it.isNullOrBlank() }

                if (routingNumber != null && accountNumber != null) {
                    // Uses the same secondary background and large padding as the balance card
                    // above, so the two cards match. The smart-cast routingNumber and
                    // accountNumber locals are used inside it instead of the uiState fields, which
                    // keeps the non-null, non-blank values that passed the check.
                    Column(
                        modifier = Modifier.background(
                            color = DS.colors.background.secondary.resolve(),
                            shape = RectangleShape
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            Column(
                                modifier = Modifier.padding(DS.spacing.y.large),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                                content = {
                                    DS.Header(properties = DSHeader.Properties(
                                            context = DSHeader.Context.Standalone,
                                            content = DSContent.Properties(
                                                size = DSContent.Size.Large,
                                                label = uiState.accountDetails.rawData
                                            )
                                        )
                                    )

                                    Spacer(modifier = Modifier.height(DS.spacing.y.medium))

                                    BalanceSection(
                                        title = routingNumber,
                                        description = uiState.routingNumberLabel,
                                        buttonLabel = uiState.copyButtonLabel
                                    ) {
                                        // The callback gets the displayed string unchanged. With
                                        // SampleUiState this row sends "012345678", and the row
                                        // below sends "0123 4567 8910 4567" with its spaces kept.
                                        onAccountInfoCopyClick(routingNumber)
                                    }
                                    BalanceSection(
                                        title = accountNumber,
                                        description = uiState.accountNumberLabel,
                                        buttonLabel = uiState.copyButtonLabel
                                    ) {
                                        onAccountInfoCopyClick(accountNumber)
                                    }
                                }
                            )
                        }
                    )
                }
            }
        )

        // The toast is always composed, and showing = uiState.showToast decides whether it
        // appears, so hiding it needs a new state and not just removal from the tree. Its label is
        // rebuilt on each composition by putting copiedName as the single argument into the
        // copied_account_detail string resource.
        DS.Toast(
            properties = DSToast.Properties(
                label = resourceWithArguments(arrayOf(uiState.copiedName), R.string.copied_account_detail).build()

            ),
            state = DSToast.State(showing = uiState.showToast),
            onDismiss = onDismissToast
        )
    }
}
