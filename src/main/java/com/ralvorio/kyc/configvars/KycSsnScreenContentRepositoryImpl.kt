/*
 * Supplies the text for the SSN entry screen and its mobile carrier disclosure, one getter per
 * string, for a given KYC product type. Each getter passes resolveContent, an extension on
 * DomainKycProductType, three things: a key pattern, a default text and the shared LoggerManager.
 * It returns whatever that call gives back. The logger is the only state the class holds, so the
 * getters can be called in any order and any number of times.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Concrete implementation of [KycSsnScreenContentRepository] that resolves the SSN screen copy
 * from product-specific keys, falling back to built-in default text.
 */
internal class KycSsnScreenContentRepositoryImpl(
    private val loggerManager: LoggerManager
) : KycSsnScreenContentRepository {

    /**
     * Each getter passes resolveContent a key pattern whose %s slot is meant for the
     * product type, plus the text to show when no product-specific value is found.
     */
    override fun getTitle(kycProductType: DomainKycProductType): String {
        // This pattern and the next three start with kyc_, while every later pattern starts with
        // key_. Keep each prefix exactly as written when editing or copying a getter.
        return kycProductType.resolveContent(
            "kyc_%s_ssn_screen_title",
            "Let's verify your identity",
            loggerManager
        )
    }

    override fun getSubtitle(kycProductType: DomainKycProductType): String {
        return kycProductType.resolveContent(
            "kyc_%s_ssn_screen_sub_title",
            "Don\u2019t worry, this will not affect your credit score.",
            loggerManager
        )
    }

    override fun getInputPlaceholderText(kycProductType: DomainKycProductType): String {
        return kycProductType.resolveContent(
            "kyc_%s_ssn_screen_input_placeholder_text",
            "Social security number",
            loggerManager
        )
    }

    override fun getInputBottomLabelText(kycProductType: DomainKycProductType): String {
        return kycProductType.resolveContent(
            "kyc_%s_ssn_screen_input_bottom_label_text",
            "Your data is fully encrypted and private.",
            loggerManager
        )
    }

    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String {
        // From here on the patterns begin with key_. A getter added after this point should not
        // copy the kyc_ form above, or the reverse, without checking which prefix its key uses.
        return kycProductType.resolveContent(
            "key_%s_ssn_screen_primary_button_text",
            "Continue",
            loggerManager
        )
    }

    override fun getBodyText(kycProductType: DomainKycProductType): String {
        // The default ends with the words Privacy Policy, which is also the default returned by
        // getPrivacyPolicyText. Changing one default without the other leaves the two texts out of
        // step.
        return kycProductType.resolveContent(
            "key_%s_ssn_screen_mobile_carrier_disclosure_body_text",
            "You authorize your wireless carrier to use or disclose information about your account and your wireless device, if available, to ExamplePay or its service provider for the duration of your business relationship, solely to help them identify you or your wireless device and to prevent fraud. See our Privacy Policy for how we treat your data.",
            loggerManager
        )
    }

    override fun getTermsText(kycProductType: DomainKycProductType): String {
        // The default ends with Mobile Carrier Disclosure, the same words
        // getMobileCarrierDisclosureCtaText falls back to. getMobileCarrierDisclosureTitle instead
        // falls back to the sentence-case Mobile carrier disclosure.
        return kycProductType.resolveContent(
            "key_%s_ssn_screen_legal_mobile_carrier_disclosure_text",
            "By clicking continue you agree to the following Mobile Carrier Disclosure.",
            loggerManager
        )
    }

    override fun getPrivacyPolicyText(kycProductType: DomainKycProductType): String {
        return kycProductType.resolveContent(
            "key_%s_ssn_screen_mobile_carrier_disclosure_body_cta_text",
            "Privacy Policy",
            loggerManager
        )
    }

    override fun getMobileCarrierDisclosureCtaText(kycProductType: DomainKycProductType): String {
        return kycProductType.resolveContent(
            "key_%s_ssn_screen_legal_mobile_carrier_disclosure_cta_text",
            "Mobile Carrier Disclosure",
            loggerManager
        )
    }

    override fun getErrorText(kycProductType: DomainKycProductType): String {
        return kycProductType.resolveContent(
            "key_%s_ssn_screen_invalid_ssn_text",
            "Enter a valid social security number.",
            loggerManager
        )
    }

    override fun getHelpText(kycProductType: DomainKycProductType): String {
        return kycProductType.resolveContent(
            "key_%s_ssn_screen_legal_personal_information_disclosure_text",
            "Why we need this?",
            loggerManager
        )
    }

    override fun getMobileCarrierDisclosureButtonText(kycProductType: DomainKycProductType): String {
        return kycProductType.resolveContent(
            "key_%s_ssn_screen_mobile_carrier_disclosure_primary_button_text",
            "Got it",
            loggerManager
        )
    }

    override fun getMobileCarrierDisclosureTitle(kycProductType: DomainKycProductType): String {
        return kycProductType.resolveContent(
            "key_%s_ssn_screen_mobile_carrier_disclosure_title_text",
            "Mobile carrier disclosure",
            loggerManager
        )
    }

    /**
     * This uses a different key and default from getErrorText (validate_ssn rather than
     * invalid_ssn), so the two correction messages can hold different texts.
     */
    override fun getValidationText(kycProductType: DomainKycProductType): String {
        return kycProductType.resolveContent(
            "key_%s_ssn_screen_validate_ssn_text",
            "Please double check your social security number.",
            loggerManager
        )
    }

    companion object
}
