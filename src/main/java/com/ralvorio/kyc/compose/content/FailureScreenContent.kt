/*
 * Builds the failure screen's text for one product type and failure reason by reading each string
 * and the list of fail causes from the content repository. The title gets the user's first name
 * substituted when it holds a %s placeholder.
 */
package com.ralvorio.kyc.compose.content

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.states.KycFailScreenState
import com.ralvorio.kyc.configvars.KycFailureScreenContentRepository

/**
 * UI state holder for the configurable KYC Failure screen.
 * This combines all UI elements that can be configured through ConfigVars into one immutable container.
 */
data class FailureScreenContent(
    val screenTitleText: String,
    val screenSubTitleText: String,
    val failCausesList: List<String>,
    val primaryButtonText: String,
) {
  companion object {
    fun create(
        configVars: KycFailureScreenContentRepository,
        domainKycProductType: DomainKycProductType,
        failureReason: KycFailScreenState.FailureReason,
        userFirstName: String
    ): FailureScreenContent {
      // The title is read into a local first because it is checked for the placeholder and then
      // either formatted or used unchanged.
      val title = configVars.getTitleText(domainKycProductType, failureReason)
      return FailureScreenContent(
          screenTitleText =
              if (title.contains("%s")) {
                // Example: the title "Sorry %s" with userFirstName "Ana" becomes "Sorry Ana". A
                // title without "%s" is returned unchanged.
                title.format(userFirstName)
              } else {
                title
              },
          screenSubTitleText = configVars.getDescriptionText(domainKycProductType, failureReason),
          failCausesList =
              configVars.getAvailableActions(domainKycProductType, failureReason),
          primaryButtonText =
              configVars.getPrimaryButtonText(domainKycProductType, failureReason)
      )
    }
  }
}
