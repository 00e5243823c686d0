/*
 * Declares the content of the KYC phone OTP screen, read per product type.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType

interface KycOtpScreenContentRepository {
    fun getPrimaryButtonText(kycProductType: DomainKycProductType): String
    fun getTitle(kycProductType: DomainKycProductType): String
    fun getSubtitle(kycProductType: DomainKycProductType): String
    fun getInvalidCodeMessage(kycProductType: DomainKycProductType): String
    fun getEditPhoneNumberText(kycProductType: DomainKycProductType): String
    fun getResendCodeButtonText(kycProductType: DomainKycProductType): String
    /**
     * The only non-text value here: the verification code length for the product.
     */
    fun getVerificationCodeLength(kycProductType: DomainKycProductType): Int
}
