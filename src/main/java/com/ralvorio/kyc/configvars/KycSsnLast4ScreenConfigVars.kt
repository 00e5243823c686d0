/*
 * Declares every text of the KYC screen that asks for the last four SSN digits. Each getter takes
 * the product type so the wording can vary by product.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType

interface KycSsnLast4ScreenConfigVars {
    fun getPrimaryButtonText(kycProductType: DomainKycProductType): String
    fun getTitle(kycProductType: DomainKycProductType): String
    fun getSubPrefixTitle(kycProductType: DomainKycProductType): String
    /**
     * Its implementation reads a key containing legal_mobile_carrier_disclosure, the same prefix
     * that getLegalMobileCarrierDisclosureText uses.
     */
    fun getMobileCarrierDisclosureCtaText(kycProductType: DomainKycProductType): String
    fun getMobileCarrierDisclosureBodyText(kycProductType: DomainKycProductType): String
    fun getMobileCarrierDisclosurePrimaryButtonText(kycProductType: DomainKycProductType): String
    fun getInputBottomLabelText(kycProductType: DomainKycProductType): String
    fun getMobileCarrierDisclosureTitleText(kycProductType: DomainKycProductType): String
    fun getInputPlaceholderText(kycProductType: DomainKycProductType): String
    fun getMobileCarrierDisclosureBodyCtaText(kycProductType: DomainKycProductType): String
    fun getLegalMobileCarrierDisclosureText(kycProductType: DomainKycProductType): String
    /**
     * Pairs with getShowSsnLast4ButtonText; the implementation's defaults are Hide and Show.
     */
    fun getHideSsnLast4ButtonText(kycProductType: DomainKycProductType): String
    fun getValidateSsnText(kycProductType: DomainKycProductType): String
    fun getInvalidSsnText(kycProductType: DomainKycProductType): String
    fun getShowSsnLast4ButtonText(kycProductType: DomainKycProductType): String
    /**
     * The implementation's default, Learn more, is the phrase that ends the default of
     * getSubPrefixTitle.
     */
    fun getSubTitleHighlight(kycProductType: DomainKycProductType): String
}
