package com.ralvorio.card.tracker.cardterms

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.autorefinance.di.DaggerAutoRefinanceComponent_IA
import com.ralvorio.card.screens.cardtermsintercept.states.CardTermsInterceptScreenSource
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.card.screens.termsandconditions.state.CardTerms
import com.ralvorio.cashout.redesign.shared.compose.contenttransactiondetails.DataContentTransactionDetails
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.directdeposit.model.UserIncentive
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.tools.analytics.trackInteraction

class CardTermsInterceptTracker(private val manager: TrackingManager) {

  fun trackCardTermsPaymentOptionInteraction(cardPaymentOption: CardPaymentOption) {
    // None produces no event. Every other option is tracked under an event name built from its
    // simplified text.
    if (cardPaymentOption == CardPaymentOption.None) {
      return
    }

    manager.trackInteraction(
      interaction = "RalvoRioCard CIT Intercept ${
        CardTermsTrackingHelper.toSimplifiedText(
          paymentType = cardPaymentOption,
        )
      }",
    )
  }

  fun trackInterceptFlowLinkPressed(source: CardTermsInterceptScreenSource, cardTerms: CardTerms, url: String) {
    // Intercept and HowItWorks send the same properties and differ only in event name. cardTerms
    // is read only for PricingInformation, where linkName takes the place of buttonContext.
    when (source) {
      CardTermsInterceptScreenSource.Intercept -> {
        manager.trackInteraction(
          interaction = "RalvoRioCard CIT Intercept Links",
          properties = mapOf(
            "buttonContext" to "Autopay agreement",
            "linkURL" to url
          )
        )
      }
      CardTermsInterceptScreenSource.HowItWorks -> {
        manager.trackInteraction(
          interaction = "RalvoRioCard CIT Intercept Card How It Works Links",
          properties = mapOf(
            "buttonContext" to "Autopay agreement",
            "linkURL" to url
          )
        )
      }
      CardTermsInterceptScreenSource.PricingInformation -> {
        manager.trackInteraction(
          interaction = "RalvoRioCard CIT Intercept Pricing Information Links",
          properties = mapOf(
            "linkName" to CardTermsTrackingHelper.toSimplifiedText(cardTerms),
            "linkURL" to url
          )
        )
      }
    }
  }

  companion object {
    // Renders the total label and amount; nothing is shown when there is no total.
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    @JvmStatic
    fun TotalRow(properties: DataContentTransactionDetails.Properties) {
      if (properties.total != null) {
        Row(
          modifier = Modifier
            .padding(bottom = DS.spacing.gap.xl)
            .semantics { testTagsAsResourceId = true }
            .testTag("transfer-out-txn-details-total-text"),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // The label and the amount both use totalTypography, so the two sides of the row match.
          DomainCashbackOffer.RowDescription(
            this,
            stringData(DaggerAutoRefinanceComponent_IA.transaction_details_total_label),
            properties.totalTypography(),
          )
          UserIncentive.RowLabel(
            stringData(properties.total),
            properties.totalTypography(),
          )
        }
      }
    }
  }
}
