/*
 * Resolves each OTP screen label through the shared resolveContent extension. Keys have the form
 * kyc_<product>_prefill_otp_screen_<item>, and an English literal is the last fallback. The class
 * keeps no state besides the logger, so each getter builds its lookup anew on every call.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

class KycOtpScreenContentRepositoryImpl(
    private val loggerManager: LoggerManager,
) : KycOtpScreenContentRepository {

    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_prefill_otp_screen_primary_button",
            "Continue",
            loggerManager,
        )
    override fun getTitle(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_prefill_otp_screen_title",
            "Verify your phone number",
            loggerManager,
        )
    /**
     * The default stops at "sent to"; the phone number is not part of this text.
     */
    override fun getSubtitle(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_prefill_otp_screen_sub_title",
            "Enter the code sent to",
            loggerManager,
        )

    override fun getInvalidCodeMessage(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_prefill_otp_screen_invalid_code",
            "Invalid Otp",
            loggerManager,
        )

    override fun getEditPhoneNumberText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_prefill_otp_screen_edit_phone_number",
            "Update phone number",
            loggerManager,
        )

    override fun getResendCodeButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_prefill_otp_screen_resend_code_button",
            "Resend code",
            loggerManager,
        )

    /**
     * The generic type is inferred from the Int default, so the dynamic value is read as an Int.
     * With nothing set for the product or for default, the length is 4.
     */
    override fun getVerificationCodeLength(kycProductType: DomainKycProductType): Int {
        val defaultLength = 4
        return kycProductType.resolveContent(
            "kyc_%s_prefill_otp_screen_verification_code_length",
            defaultLength,
            loggerManager,
        )
    }
}
