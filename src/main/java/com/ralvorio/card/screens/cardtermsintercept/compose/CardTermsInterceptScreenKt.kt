/*
 * Renders the card terms intercept screen in Jetpack Compose: state comes down from
 * CardTermsInterceptViewModel and every user action goes back up as a
 * CardTermsInterceptInteractionEvent. The public entry collects uiState, sets the status bar
 * color, shows the error modal, and then hands off to a private overload that takes only state and
 * an event callback. That overload lays out a Scaffold with a close-button header, a scrolling
 * area for the illustration and payment options, and a fixed bottom area for the primary and
 * support actions. No composable here keeps its own state apart from the scroll position, and each
 * event goes to the view model's handleInteractionEvent.
 */
package com.ralvorio.card.screens.cardtermsintercept.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.card.R
import com.ralvorio.card.screens.cardtermsintercept.events.CardTermsInterceptInteractionEvent
import com.ralvorio.card.screens.cardtermsintercept.states.CardTermsInterceptScreenSource
import com.ralvorio.card.screens.cardtermsintercept.states.CardTermsInterceptState
import com.ralvorio.card.screens.termsandconditions.state.CardTerms
import com.ralvorio.card.screens.termsandconditions.state.toCardPaymentOption
import com.ralvorio.card.viewmodels.CardTermsInterceptViewModel
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.theme.DS
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
internal fun CardTermsInterceptScreen(model: CardTermsInterceptViewModel) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value triggers a
    // recomposition of everything below.
    val state by model.uiState.collectAsStateWithLifecycle()
    val systemUiController = rememberSystemUiController()
    val backgroundColor = MaterialTheme.colorScheme.surface

    // SideEffect runs after every successful recomposition, so the status bar is recolored each
    // time. backgroundColor is read outside the lambda because MaterialTheme.colorScheme can only
    // be read in a composable context. darkIcons is always true, whatever the theme.
    SideEffect {
        systemUiController.setStatusBarColor(color = backgroundColor, darkIcons = true)
    }

    // Drawn before the screen body, and dismissal is sent to the view model as an event instead of
    // being handled here.
    state.modalManager.ErrorModal(
        onDismiss = { model.handleInteractionEvent(CardTermsInterceptInteractionEvent.OnErrorModalDismissed) },
        includeDefaultHeader = true
    )

    // Passing state and onEvent resolves to the private overload below, which knows nothing of the
    // view model; model::handleInteractionEvent matches the callback's function type.
    CardTermsInterceptScreen(state = state, onEvent = model::handleInteractionEvent)
}

@Composable
private fun CardTermsInterceptScreen(
    state: CardTermsInterceptState,
    onEvent: (CardTermsInterceptInteractionEvent) -> Unit
) {
    // Whether this modal shows is decided by loadingModalManager, not by state.isLoading, which
    // only gates the primary button.
    state.loadingModalManager.LoadingModal()

    Scaffold(
        topBar = { PageHeader(onEvent) },
        containerColor = MaterialTheme.colorScheme.surface
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // weight(1f) gives this column only the height left after StickyContent is measured,
            // so its content scrolls while the bottom actions keep their place.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                ImageIllustration(onEvent)
                MainContent(state, onEvent)
            }

            // Kept outside the scrolling column so the actions stay visible
            StickyContent(state, onEvent)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PageHeader(onEvent: (CardTermsInterceptInteractionEvent) -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.card_terms_intercept_screen_header_title)) },
        navigationIcon = {
            IconButton(onClick = { onEvent(CardTermsInterceptInteractionEvent.OnExitFlowTriggered) }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}

@Composable
private fun ImageIllustration(onEvent: (CardTermsInterceptInteractionEvent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.card_terms_intercept_illustration),
            contentDescription = null
        )
        TextButton(onClick = { onEvent(CardTermsInterceptInteractionEvent.OnHowItWorksButtonPressed) }) {
            Text(text = stringResource(R.string.card_terms_intercept_how_it_works_button))
        }
    }
}

@Composable
private fun MainContent(
    state: CardTermsInterceptState,
    onEvent: (CardTermsInterceptInteractionEvent) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = stringResource(R.string.card_cash_out_title),
            style = MaterialTheme.typography.headlineSmall
        )

        // The radio group reports only an index, and toCardPaymentOption turns it into a payment
        // option. The order of state.paymentOptionInputs must therefore match that mapping: index
        // 0 selects whatever option toCardPaymentOption returns for 0. The input's properties
        // argument is ignored.
        DS.SuperRadioGroup(
            properties = DSSuperRadioGroup.Properties(inputs = state.paymentOptionInputs, orientation = Orientation.Vertical),
            modifier = Modifier.fillMaxWidth(),
            onSelected = { index: Int, _: DSSuperRadioGroup.SuperRadioInput.Properties ->
                onEvent(CardTermsInterceptInteractionEvent.OnPaymentOptionSelected(index.toCardPaymentOption()))
            }
        )

        TextButton(onClick = { onEvent(CardTermsInterceptInteractionEvent.OnPricingInformationButtonPressed) }) {
            Text(text = stringResource(R.string.card_terms_intercept_pricing_information_button))
        }

        // The event carries both the screen source and the terms document, so one link handler can
        // tell which terms to open and where the request came from.
        TextButton(
            onClick = {
                onEvent(
                    CardTermsInterceptInteractionEvent.OnLinkPressed(
                        CardTermsInterceptScreenSource.Intercept,
                        CardTerms.AutopayTerms
                    )
                )
            }
        ) {
            Text(text = stringResource(R.string.card_terms_intercept_autopay_terms_link))
        }
    }
}

@Composable
private fun StickyContent(
    state: CardTermsInterceptState,
    onEvent: (CardTermsInterceptInteractionEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Disabled while state.isLoading is true, so the primary action cannot be sent again
        // during loading.
        Button(
            onClick = { onEvent(CardTermsInterceptInteractionEvent.OnPrimaryButtonPressed) },
            enabled = !state.isLoading,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.card_terms_intercept_primary_button))
        }

        // Unlike the primary button, this has no enabled flag and stays usable while loading.
        TextButton(onClick = { onEvent(CardTermsInterceptInteractionEvent.OnContactSupportPressed) }) {
            Text(text = stringResource(R.string.card_terms_intercept_contact_support_button))
        }
    }
}
