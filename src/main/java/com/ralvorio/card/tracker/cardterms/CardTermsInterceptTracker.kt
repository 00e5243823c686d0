/*
 * Reports card terms intercept interactions to analytics through trackInteraction on the given
 * TrackingManager. A payment option choice becomes an element name built from a simplified text of
 * that option. Link presses are labelled by the screen source they came from, and each event
 * carries the pressed URL.
 */
package com.ralvorio.card.tracker.cardterms

import com.ralvorio.card.screens.cardtermsintercept.states.CardTermsInterceptScreenSource
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.card.screens.termsandconditions.state.CardTerms
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction

class CardTermsInterceptTracker(val manager: TrackingManager) {

  fun trackCardTermsPaymentOptionInteraction(cardPaymentOption: CardPaymentOption) {
    // None is skipped, so no event is sent when no option is chosen.
    if (cardPaymentOption == CardPaymentOption.None) {
      return
    }

    // The element name's suffix comes from CardTermsTrackingHelper.toSimplifiedText, so the
    // tracked name depends on how that helper maps the option.
    manager.trackInteraction(
      elementName = "RalvoRioCard CIT Intercept ${
        CardTermsTrackingHelper.toSimplifiedText(
          paymentType = cardPaymentOption,
        )
      }",
    )
  }

  fun trackInterceptFlowLinkPressed(source: CardTermsInterceptScreenSource, cardTerms: CardTerms, url: String) {
    // cardTerms is read only in the PricingInformation branch; the other two sources send the
    // fixed Autopay agreement context instead.
    when (source) {
      CardTermsInterceptScreenSource.Intercept -> {
        manager.trackInteraction(
          elementName = "RalvoRioCard CIT Intercept Links",
          properties = mapOf(
            "buttonContext" to "Autopay agreement",
            "linkURL" to url
          )
        )
      }
      CardTermsInterceptScreenSource.HowItWorks -> {
        manager.trackInteraction(
          elementName = "RalvoRioCard CIT Intercept Card How It Works Links",
          properties = mapOf(
            "buttonContext" to "Autopay agreement",
            "linkURL" to url
          )
        )
      }
      CardTermsInterceptScreenSource.PricingInformation -> {
        manager.trackInteraction(
          elementName = "RalvoRioCard CIT Intercept Pricing Information Links",
          properties = mapOf(
            "linkName" to CardTermsTrackingHelper.toSimplifiedText(cardTerms),
            "linkURL" to url
          )
        )
      }
    }
  }
}
