package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.card.CreditCardFieldV2
import com.ralvorio.design_system.components.input.card.DSCreditCardFieldV2
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.debit.card.ui.compose.AutoFillableDebitCard
import com.ralvorio.lightningspeed.debit.card.ui.compose.AutoFillableDebitCardInputState
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.style.toAnnotatedString

/**
 * Debit card entry: header with back and help, the title from the view state, one card field,
 * the disclaimer and the submit button. The typed card is parsed on every change and handed to
 * the view model, which enables the button once the card is valid.
 */
@Composable
fun SettingsDebitCardInputScreen(
    viewModel: DebitCardViewModel,
    tracker: TrackingManager,
    onClickBack: () -> Unit,
    onClickDocuments: () -> Unit,
) {
    // Until the view model emits a state, nothing is drawn.
    val state = viewModel.viewState.observeAsState().value ?: return
    val context = LocalContext.current
    val cardInputState = remember { AutoFillableDebitCardInputState() }
    // A card added outside the E28 debit card input is entered and validated with its CVV (the view model's rule).
    val withCvv = !viewModel.isDebitCardInput
    val enteredCard = CardUtils.parseCardData(cardInputState.input.text, withCvv)
    LaunchedEffect(enteredCard) { viewModel.updateDebitCardInfo(enteredCard) }

    val backButtonState = DS.rememberIconButtonState()
    val helpButtonState = DS.rememberIconButtonState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DS.colors.background.primary.resolve(), RectangleShape),
    ) {
        DS.PageHeader(
            startContent = {
                IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.Arrows.chevronLeft),
                    ),
                    state = backButtonState.value,
                    testTags = DSIconButton.TestTags("BACK BUTTON"),
                    onClick = onClickBack,
                )
            },
            endContent = if (state.isHelpButtonVisible) {
                {
                    IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.Navigation.helpCircle),
                        ),
                        state = helpButtonState.value,
                        testTags = DSIconButton.TestTags("HELP BUTTON"),
                        onClick = onClickDocuments,
                    )
                }
            } else {
                null
            },
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.gap.large),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.small),
        ) {
            DS.Label(
                properties = DSLabel.Properties(stringData = state.screenTitle.toAnnotatedString(context).toStringData()),
                testTags = DSLabel.TestTags("TITLE LABEL"),
            )
            if (withCvv) {
                DS.CreditCardFieldV2(
                    DSCreditCardFieldV2.Properties(label = state.cardHintText.toAnnotatedString(context).toStringData(), autoFill = true),
                    DSCreditCardFieldV2.State(input = cardInputState.input,
                        logo = CardUtils.getCardIcon(CardUtils.detectCardType(cardInputState.input.text.take(16)))),
                    onInputChanged = { cardInputState.valueState.value = cardInputState.value.copy(input = it) },
                    onNumberChanged = {}, onExpiryChanged = {}, onCvcChanged = {},
                )
            } else {
                AutoFillableDebitCard(
                    state = cardInputState,
                    data = state.cardHintText.toAnnotatedString(context).toStringData(),
                )
            }
            if (state.isDisclaimerTextVisible) {
                DS.Label(
                    properties = DSLabel.Properties(stringData = state.disclaimerText.toAnnotatedString(context).toStringData()),
                    testTags = DSLabel.TestTags("DISCLAIMER LABEL"),
                )
            }
            DS.Button(
                properties = DSButton.Properties(label = 2131955006.toStringData()),
                state = DSButton.State(
                    enabled = state.addDebitCardButtonEnabled && enteredCard != null,
                    loading = state.isLoading,
                ),
                testTags = null,
                onClick = { enteredCard?.let(viewModel::updateDebitCard) },
            )
        }
    }
}
