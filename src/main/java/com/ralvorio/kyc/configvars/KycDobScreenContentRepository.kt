/*
 * Declares the date-of-birth screen's text by product type. It covers a title, an input label and
 * placeholder, one button, a helper that repeats the entered date, and four error texts for
 * distinct date problems.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType

interface KycDobScreenContentRepository {
    fun getPrimaryButtonText(kycProductType: DomainKycProductType): String

    fun getTitleText(kycProductType: DomainKycProductType): String

    fun getInputLabel(kycProductType: DomainKycProductType): String

    /**
     * The implementation's default holds a %s slot, so this result is a format template, not
     * finished text.
     */
    fun getDateVerificationHelperText(kycProductType: DomainKycProductType): String

    fun getDateTooOldErrorText(kycProductType: DomainKycProductType): String

    fun getInvalidDateErrorText(kycProductType: DomainKycProductType): String

    fun getInputPlaceholder(kycProductType: DomainKycProductType): String

    fun getUnderageErrorText(kycProductType: DomainKycProductType): String

    fun getDateInFutureErrorText(kycProductType: DomainKycProductType): String
}
