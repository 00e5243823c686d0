/*
 * Collects the OTP prefill screen's texts and its expected verification code length from a content
 * repository in one step. Every value is looked up with the same product type.
 */
package com.ralvorio.kyc.compose.content

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.configvars.KycOtpScreenContentRepository

/**
 * All fields are texts except verificationCodeLength, which is taken unchanged from the
 * repository.
 */
data class PrefillOtpScreenContent (
    val screenTitleText: String,
    val screenSubTitleText: String,
    val resendCodeButtonText: String,
    val editPhoneNumberText: String,
    val primaryButtonText: String,
    val invalidCodeErrorText: String,
    val verificationCodeLength: Int
) {
    companion object {
        /**
         * This expression-bodied factory returns the new instance directly. All seven getters
         * receive the same domainKycProductType, so the screen reflects a single product's
         * configuration.
         */
        fun create(configVars: KycOtpScreenContentRepository, domainKycProductType: DomainKycProductType) =
            PrefillOtpScreenContent(
                screenTitleText = configVars.getTitle(domainKycProductType),
                screenSubTitleText = configVars.getSubtitle(domainKycProductType),
                resendCodeButtonText = configVars.getResendCodeButtonText(domainKycProductType),
                editPhoneNumberText = configVars.getEditPhoneNumberText(domainKycProductType),
                primaryButtonText = configVars.getPrimaryButtonText(domainKycProductType),
                invalidCodeErrorText = configVars.getInvalidCodeMessage(domainKycProductType),
                verificationCodeLength = configVars.getVerificationCodeLength(domainKycProductType),
                )
    }
}
