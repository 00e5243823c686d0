package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType

/**
 * Provides the KYC SSN screen content for a given product type.
 */
interface KycSsnScreenContentRepository {
    /**
     * Each text is chosen per product type. This interface fixes no defaults and has no highlight
     * getter, unlike the last-4 screen.
     */
    fun getPrimaryButtonText(kycProductType: DomainKycProductType): String

    fun getTitle(kycProductType: DomainKycProductType): String

    fun getSubtitle(kycProductType: DomainKycProductType): String

    fun getBodyText(kycProductType: DomainKycProductType): String

    fun getMobileCarrierDisclosureTitle(kycProductType: DomainKycProductType): String

    fun getInputPlaceholderText(kycProductType: DomainKycProductType): String

    fun getInputBottomLabelText(kycProductType: DomainKycProductType): String

    fun getErrorText(kycProductType: DomainKycProductType): String

    fun getHelpText(kycProductType: DomainKycProductType): String

    fun getPrivacyPolicyText(kycProductType: DomainKycProductType): String

    fun getTermsText(kycProductType: DomainKycProductType): String

    fun getMobileCarrierDisclosureButtonText(kycProductType: DomainKycProductType): String

    fun getMobileCarrierDisclosureCtaText(kycProductType: DomainKycProductType): String

    fun getValidationText(kycProductType: DomainKycProductType): String
}
