/*
 * Declares the five texts of the KYC personal information disclosure. Each takes the product type
 * so that a product can override the shared wording.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType

/**
 * Repository for KYC flow content
 *
 * Supports product specific resources
 */
interface KycFlowContentRepository {
    fun getPrivacyPolicyCtaText(kycProductType: DomainKycProductType): String

    fun getBodyText(kycProductType: DomainKycProductType): String

    fun getPrimaryButtonText(kycProductType: DomainKycProductType): String

    fun getTermsServiceCtaText(kycProductType: DomainKycProductType): String

    fun getTitleText(kycProductType: DomainKycProductType): String
}
