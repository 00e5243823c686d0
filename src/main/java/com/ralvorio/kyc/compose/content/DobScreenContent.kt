/*
 * Holds the date of birth screen texts, built from a date-of-birth content repository for one
 * product type. These include four separate error messages: one for an unparsable date, one for an
 * underage date, one for a date too far in the past and one for a future date.
 */
package com.ralvorio.kyc.compose.content

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.configvars.KycDobScreenContentRepository

data class DobScreenContent(
    val screenTitleText: String,
    val inputLabelText: String,
    val inputPlaceholderText: String,
    val invalidInputErrorText: String,
    val underageErrorText: String,
    val tooOldDateErrorText: String,
    val dateInFutureErrorText: String,
    val primaryButtonText: String,
    val dateVerificationHelperText: String
) {
    companion object {
        /**
         * Unlike the other content builders in this package, this one takes the product type first
         * and the repository second, so positional callers must keep that order.
         */
        fun create(
            domainKycProductType: DomainKycProductType,
            repository: KycDobScreenContentRepository
        ): DobScreenContent {
            return DobScreenContent(
                screenTitleText = repository.getTitleText(domainKycProductType),
                inputLabelText = repository.getInputLabel(domainKycProductType),
                inputPlaceholderText = repository.getInputPlaceholder(domainKycProductType),
                invalidInputErrorText = repository.getInvalidDateErrorText(domainKycProductType),
                underageErrorText = repository.getUnderageErrorText(domainKycProductType),
                tooOldDateErrorText = repository.getDateTooOldErrorText(domainKycProductType),
                dateInFutureErrorText = repository.getDateInFutureErrorText(domainKycProductType),
                primaryButtonText = repository.getPrimaryButtonText(domainKycProductType),
                dateVerificationHelperText = repository.getDateVerificationHelperText(
                    domainKycProductType
                )
            )
        }
    }
}
