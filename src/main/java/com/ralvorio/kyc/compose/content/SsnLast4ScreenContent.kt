/*
 * Assembles every string the SSN last-4 entry screen and its two disclosure sheets need, for one
 * product type. Two sources are merged: the SSN config vars supply the screen, input, validation,
 * show/hide toggle and mobile carrier disclosure texts. The flow content repository supplies only
 * the personal information disclosure texts. Nothing is computed or formatted here; each field is
 * a direct lookup.
 */
package com.ralvorio.kyc.compose.content

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.configvars.KycFlowContentRepository
import com.ralvorio.kyc.configvars.KycSsnLast4ScreenConfigVars

/**
 * The fields fall into three groups: texts for the entry screen itself, texts for the mobile
 * carrier disclosure, and texts for the personal information disclosure. The subtitle is stored as
 * two strings, filled from getSubPrefixTitle and getSubTitleHighlight. The legal carrier
 * disclosure line likewise has its own CTA text.
 */
data class SsnLast4ScreenContent(
    val screenTitleText: String,
    val screenSubTitleText: String,
    val screenSubTitleCtaText: String,
    val screenInputPlaceHolderText: String,
    val screenInputBottomLabelText: String,
    val invalidSsnLast4Text: String,
    val validateSsnLast4Text: String,
    val screenLegalMobileCarrierDisclosureText: String,
    val screenLegalMobileCarrierDisclosureCtaText: String,
    val primaryButtonText: String,
    val showSsnLast4ButtonText: String,
    val hideSsnLast4ButtonText: String,
    val mobileCarrierDisclosureTitleText: String,
    val mobileCarrierDisclosureBodyText: String,
    val mobileCarrierDisclosureBodyCtaText: String,
    val mobileCarrierDisclosurePrimaryButtonText: String,
    val personalInformationDisclosureTitleText: String,
    val personalInformationDisclosureBodyText: String,
    val personalInformationDisclosureTermsOfServiceCtaText: String,
    val personalInformationDisclosurePrivacyPolicyCtaText: String,
    val personalInformationDisclosurePrimaryButtonText: String,
) {
    /**
     * Only create builds an instance here, so anything the screen shows must be added both as a
     * field and as a lookup in this factory.
     */
    companion object {
        /**
         * Named arguments tie each field to its getter, so reordering the lines does not change
         * the result. Every getter receives the same domainKycProductType, so all texts on the
         * screen and both sheets come from one product's configuration. Example: the five
         * personalInformationDisclosure fields always come from kycFlowContent and never from the
         * SSN config vars, even though they appear on this screen.
         */
        fun create(
            ssnLast4ScreenContent: KycSsnLast4ScreenConfigVars,
            kycFlowContent: KycFlowContentRepository,
            domainKycProductType: DomainKycProductType
        ) = SsnLast4ScreenContent(
            screenTitleText = ssnLast4ScreenContent.getTitle(domainKycProductType),
            screenSubTitleText = ssnLast4ScreenContent.getSubPrefixTitle(domainKycProductType),
            screenSubTitleCtaText = ssnLast4ScreenContent.getSubTitleHighlight(domainKycProductType),
            screenInputPlaceHolderText =
                ssnLast4ScreenContent.getInputPlaceholderText(domainKycProductType),
            screenInputBottomLabelText =
                ssnLast4ScreenContent.getInputBottomLabelText(domainKycProductType),
            invalidSsnLast4Text = ssnLast4ScreenContent.getInvalidSsnText(domainKycProductType),
            validateSsnLast4Text = ssnLast4ScreenContent.getValidateSsnText(domainKycProductType),
            screenLegalMobileCarrierDisclosureText =
                ssnLast4ScreenContent.getLegalMobileCarrierDisclosureText(domainKycProductType),
            screenLegalMobileCarrierDisclosureCtaText =
                ssnLast4ScreenContent.getMobileCarrierDisclosureCtaText(domainKycProductType),
            primaryButtonText = ssnLast4ScreenContent.getPrimaryButtonText(domainKycProductType),
            showSsnLast4ButtonText =
                ssnLast4ScreenContent.getShowSsnLast4ButtonText(domainKycProductType),
            hideSsnLast4ButtonText =
                ssnLast4ScreenContent.getHideSsnLast4ButtonText(domainKycProductType),
            mobileCarrierDisclosureTitleText =
                ssnLast4ScreenContent.getMobileCarrierDisclosureTitleText(domainKycProductType),
            mobileCarrierDisclosureBodyText =
                ssnLast4ScreenContent.getMobileCarrierDisclosureBodyText(domainKycProductType),
            mobileCarrierDisclosureBodyCtaText =
                ssnLast4ScreenContent.getMobileCarrierDisclosureBodyCtaText(domainKycProductType),
            mobileCarrierDisclosurePrimaryButtonText =
                ssnLast4ScreenContent.getMobileCarrierDisclosurePrimaryButtonText(domainKycProductType),
            personalInformationDisclosureTitleText =
                kycFlowContent.getTitleText(domainKycProductType),
            personalInformationDisclosureBodyText =
                kycFlowContent.getBodyText(domainKycProductType),
            personalInformationDisclosureTermsOfServiceCtaText =
                kycFlowContent.getTermsServiceCtaText(domainKycProductType),
            personalInformationDisclosurePrivacyPolicyCtaText =
                kycFlowContent.getPrivacyPolicyCtaText(domainKycProductType),
            personalInformationDisclosurePrimaryButtonText =
                kycFlowContent.getPrimaryButtonText(domainKycProductType),
        )
    }
}
