package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Same pattern as the other content repositories. All three keys follow
 * "kyc_%s_document_verification_screen_...".
 */
class KycDocumentVerificationScreenContentRepositoryImpl(
    private val loggerManager: LoggerManager,
) : KycDocumentVerificationScreenContentRepository {

    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_document_verification_screen_primary_button",
            fallback = "Get verified",
            loggerManager,
        )

    override fun getTitleText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_document_verification_screen_title",
            fallback = "Verification needed",
            loggerManager,
        )

    /**
     * The fallback asks for both a government issued ID and a photo, so a configured replacement
     * should not drop either requirement.
     */
    override fun getSubtitleText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_document_verification_screen_subtitle",
            fallback = "We need to verify your identity with a government issued ID and a photo of you",
            loggerManager,
        )

    companion object
}
