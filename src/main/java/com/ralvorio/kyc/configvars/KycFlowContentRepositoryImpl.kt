/*
 * Supplies the KYC personal information disclosure texts by passing each key template and English
 * default to the shared resolveContent extension, with no extra params. The single %s in every key
 * takes the product type's lowercased class name. For CashOut the lookup is
 * key_cashout_personal_information_disclosure_title_text, then the same key with default in that
 * slot, then the literal shown here. The logger is used only for warnings when a key fails to
 * format.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Implementation of KycFlowContentRepository that provides
 * KYC flow specific content.
 * Uses LoggerManager for error logging and implements
 * the repository interface.
 */
internal class KycFlowContentRepositoryImpl(
    private val loggerManager: LoggerManager,
) : KycFlowContentRepository {
    override fun getPrivacyPolicyCtaText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "key_%s_personal_information_disclosure_privacy_policy_cta_text",
            "Privacy Policy",
            loggerManager,
        )
    /**
     * The default text names the Terms of Service and the Privacy Policy, the same labels that
     * getTermsServiceCtaText and getPrivacyPolicyCtaText return. Overriding one without the other
     * can leave the body naming a link whose label no longer matches.
     */
    override fun getBodyText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "key_%s_personal_information_disclosure_body_text",
            "To help the government fight the funding of terrorism and money laundering activities," +
                " Federal law requires all financial institutions to obtain, verify, and record information" +
                " that identifies each person who opens an account.\n\nWhen you open an account, we will ask for your name," +
                " address, date of birth, and other information that will allow us to identify you. We may also ask to see your driver's" +
                " license or other identifying documents.\n\nFor more information on how we protect your social security number, please" +
                " refer to our Terms of Service and Privacy Policy.",
            loggerManager,
        )
    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "key_%s_personal_information_disclosure_primary_button_text",
            "Got it",
            loggerManager,
        )
    override fun getTermsServiceCtaText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "key_%s_personal_information_disclosure_terms_service_cta_text",
            "Terms of Service",
            loggerManager,
        )
    override fun getTitleText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "key_%s_personal_information_disclosure_title_text",
            "Why do we ask for personal information?",
            loggerManager,
        )
}
