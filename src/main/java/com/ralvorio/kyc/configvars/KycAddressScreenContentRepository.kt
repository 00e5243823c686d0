/*
 * Declares the text lookups for the KYC home address screen. Each method takes the product type
 * and returns one display string, so the wording can differ per product. The implementation backs
 * each method with a key template and a built-in default text.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType

interface KycAddressScreenContentRepository {
    fun getPrimaryButtonText(kycProductType: DomainKycProductType): String

    fun getTitleText(kycProductType: DomainKycProductType): String

    fun getBottomSheetBodyText(kycProductType: DomainKycProductType): String

    fun getBottomSheetTitleText(kycProductType: DomainKycProductType): String

    fun getSubTitleText(kycProductType: DomainKycProductType): String

    fun getBottomSheetButtonText(kycProductType: DomainKycProductType): String

    fun getManualInputButtonText(kycProductType: DomainKycProductType): String

    fun getNoSuggestionsLabel(kycProductType: DomainKycProductType): String

    fun getStateLabel(kycProductType: DomainKycProductType): String

    fun getCityLabel(kycProductType: DomainKycProductType): String

    fun getZipCodeLabel(kycProductType: DomainKycProductType): String

    /**
     * The placeholder and the label for the first street line are separate lookups, so either can
     * be changed without the other.
     */
    fun getStreetFirstLinePlaceholder(kycProductType: DomainKycProductType): String

    fun getStreetFirstLineLabel(kycProductType: DomainKycProductType): String

    fun getStreetSecondLineLabel(kycProductType: DomainKycProductType): String
}
