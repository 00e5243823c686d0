/*
 * Supplies the document verification screen's three strings. Each method calls resolveContent on
 * the product type with a kyc_%s_document_verification_screen_ key template, an English
 * localDefaultValue and the shared logger, and returns the result. Apart from that logger no state
 * is kept, so the three calls are independent.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Holds only the logger, which every lookup forwards to resolveContent.
 */
class KycDocumentVerificationScreenContentRepositoryImpl(
    private val loggerManager: LoggerManager,
) : KycDocumentVerificationScreenContentRepository {

    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_document_verification_screen_primary_button",
            localDefaultValue = "Get verified",
            loggerManager = loggerManager,
        )

    override fun getTitleText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_document_verification_screen_title",
            localDefaultValue = "Verification needed",
            loggerManager = loggerManager,
        )

    override fun getSubtitleText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_document_verification_screen_subtitle",
            localDefaultValue = "We need to verify your identity with a government issued ID and a photo of you",
            loggerManager = loggerManager,
        )

    /**
     * Declares no members. As a companion it still allows extension functions on the Companion.
     */
    companion object
}
