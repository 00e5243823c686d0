package com.ralvorio.card.screens.cardtermsintercept.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Column
import com.ralvorio.card.R
import com.ralvorio.card.screens.cardtermsintercept.events.CardTermsInterceptInteractionEvent
import com.ralvorio.card.screens.cardtermsintercept.states.CardTermsInterceptScreenSource
import com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms.PricingAndTermsSection
import com.ralvorio.card.viewmodels.CardTermsInterceptViewModel

/**
 * The intercept's pricing information page: the card's pricing and terms, whose links are reported
 * with PricingInformation as their source screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PricingInformationScreen(model: CardTermsInterceptViewModel) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.card_terms_intercept_pricing_information_button)) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState())) {
            PricingAndTermsSection(
                onTermsPress = { cardTerms ->
                    model.handleInteractionEvent(
                        CardTermsInterceptInteractionEvent.OnLinkPressed(CardTermsInterceptScreenSource.PricingInformation, cardTerms)
                    )
                }
            )
        }
    }
}
