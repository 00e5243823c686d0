/*
 * Collects every piece of text for the SSN entry screen and its two disclosure sheets, resolved
 * for one product type. The companion's create factory reads the first fourteen fields from the
 * SSN screen repository and the five personal information disclosure fields from the flow content
 * repository. Every getter receives the same productType, so one instance serves one product.
 */
package com.ralvorio.kyc.compose.content

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.configvars.KycFlowContentRepository
import com.ralvorio.kyc.configvars.KycSsnScreenContentRepository

/**
 * Holds only resolved strings, so data class equality compares the displayed text; all repository
 * reads happen in create.
 */
data class SsnScreenContent(
    val screenTitleText: String,
    val screenSubTitleText: String,
    val screenInputPlaceHolderText: String,
    val screenInputBottomLabelText: String,
    val screenLegalPersonalInformationDisclosureText: String,
    val screenLegalMobileCarrierDisclosureText: String,
    val screenLegalMobileCarrierDisclosureCtaText: String,
    val primaryButtonText: String,
    val invalidSsnText: String,
    val validateSsnText: String,
    val mobileCarrierDisclosureTitleText: String,
    val mobileCarrierDisclosureBodyText: String,
    val mobileCarrierDisclosureBodyCtaText: String,
    val mobileCarrierDisclosurePrimaryButtonText: String,
    val personalInformationDisclosureTitleText: String,
    val personalInformationDisclosureBodyText: String,
    val personalInformationDisclosureTermsOfServiceCtaText: String,
    val personalInformationDisclosurePrivacyPolicyCtaText: String,
    val personalInformationDisclosurePrimaryButtonText: String
) {
    companion object {
        /**
         * Needs no call order between the two repositories, since each field is read independently
         * and the constructor runs after all nineteen reads.
         */
        fun create(
            ssnScreenRepository: KycSsnScreenContentRepository,
            flowContentRepository: KycFlowContentRepository,
            productType: DomainKycProductType
        ): SsnScreenContent {
            // Several field names differ from their getters: the personal information disclosure
            // line comes from getHelpText, the mobile carrier disclosure line from getTermsText,
            // its body CTA from getPrivacyPolicyText and invalidSsnText from getErrorText.
            return SsnScreenContent(
                screenTitleText = ssnScreenRepository.getTitle(productType),
                screenSubTitleText = ssnScreenRepository.getSubtitle(productType),
                screenInputPlaceHolderText = ssnScreenRepository.getInputPlaceholderText(productType),
                screenInputBottomLabelText = ssnScreenRepository.getInputBottomLabelText(productType),
                screenLegalPersonalInformationDisclosureText = ssnScreenRepository.getHelpText(productType),
                screenLegalMobileCarrierDisclosureText = ssnScreenRepository.getTermsText(productType),
                screenLegalMobileCarrierDisclosureCtaText = ssnScreenRepository.getMobileCarrierDisclosureCtaText(productType),
                primaryButtonText = ssnScreenRepository.getPrimaryButtonText(productType),
                invalidSsnText = ssnScreenRepository.getErrorText(productType),
                validateSsnText = ssnScreenRepository.getValidationText(productType),
                mobileCarrierDisclosureTitleText = ssnScreenRepository.getMobileCarrierDisclosureTitle(productType),
                mobileCarrierDisclosureBodyText = ssnScreenRepository.getBodyText(productType),
                mobileCarrierDisclosureBodyCtaText = ssnScreenRepository.getPrivacyPolicyText(productType),
                mobileCarrierDisclosurePrimaryButtonText = ssnScreenRepository.getMobileCarrierDisclosureButtonText(productType),
                personalInformationDisclosureTitleText = flowContentRepository.getTitleText(productType),
                personalInformationDisclosureBodyText = flowContentRepository.getBodyText(productType),
                personalInformationDisclosureTermsOfServiceCtaText = flowContentRepository.getTermsServiceCtaText(productType),
                personalInformationDisclosurePrivacyPolicyCtaText = flowContentRepository.getPrivacyPolicyCtaText(productType),
                personalInformationDisclosurePrimaryButtonText = flowContentRepository.getPrimaryButtonText(productType)
            )
        }
    }
}
