/*
 * Supplies the last-4 SSN screen texts by passing key templates of the form
 * kyc_<product>_ssn_last4_screen_<item>, with English defaults, to the shared resolveContent
 * extension. Each lookup tries the product-specific key, then the key with default as product,
 * then the literal here. Several defaults refer to one another: the subtitle ends with the
 * highlight phrase, and the legal line ends with the disclosure CTA label. The disclosure body
 * also names the Privacy Policy link text, so changing one of these in configuration may call for
 * changing the others.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

class KycSsnLast4ScreenConfigVarsImpl(
    private val loggerManager: LoggerManager,
) : KycSsnLast4ScreenConfigVars {

    /**
     * For CashOut the key is kyc_cashout_ssn_last4_screen_primary_button_text.
     */
    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_primary_button_text",
            "Continue",
            loggerManager,
        )
    override fun getTitle(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_title",
            "Let's verify your identity",
            loggerManager,
        )

    /**
     * The default ends with Learn more, which matches getSubTitleHighlight's default. Keep the two
     * in step when overriding either one.
     */
    override fun getSubPrefixTitle(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_sub_prefix_title",
            "We need to confirm the last 4 digits of your Social Security number or ITIN." +
                " Learn more",
            loggerManager,
        )

    /**
     * Reads the legal_mobile_carrier_disclosure_cta_text key. Its default, Mobile Carrier
     * Disclosure, is the phrase that ends the default of getLegalMobileCarrierDisclosureText.
     */
    override fun getMobileCarrierDisclosureCtaText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_legal_mobile_carrier_disclosure_cta_text",
            "Mobile Carrier Disclosure",
            loggerManager,
        )

    /**
     * The default ends by naming the Privacy Policy, the label that
     * getMobileCarrierDisclosureBodyCtaText returns by default.
     */
    override fun getMobileCarrierDisclosureBodyText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_mobile_carrier_disclosure_body_text",
            "You authorize your wireless carrier to use or disclose information about your account" +
                " and your wireless device, if available, to RalvoRio or its service provider for the" +
                " duration of your business relationship, solely to help them identify you or your" +
                " wireless device and to prevent fraud. See our Privacy Policy for how we treat your data.",
            loggerManager,
        )

    override fun getMobileCarrierDisclosurePrimaryButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_mobile_carrier_disclosure_primary_button_text",
            "Got it",
            loggerManager,
        )

    override fun getInputBottomLabelText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_input_bottom_label_text",
            "Your data is fully encrypted and private.",
            loggerManager,
        )

    /**
     * The default differs from the CTA default only in letter case.
     */
    override fun getMobileCarrierDisclosureTitleText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_mobile_carrier_disclosure_title_text",
            "Mobile carrier disclosure",
            loggerManager,
        )

    override fun getInputPlaceholderText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_input_placeholder_text",
            "Social security number",
            loggerManager,
        )

    override fun getMobileCarrierDisclosureBodyCtaText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_mobile_carrier_disclosure_body_cta_text",
            "Privacy Policy",
            loggerManager,
        )

    override fun getLegalMobileCarrierDisclosureText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_legal_mobile_carrier_disclosure_text",
            "By clicking continue you agree to the following Mobile Carrier Disclosure.",
            loggerManager,
        )

    /**
     * Pairs with getShowSsnLast4ButtonText below; the two keys differ only in hide and show.
     */
    override fun getHideSsnLast4ButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_hide_ssn_last4_button_text",
            "Hide",
            loggerManager,
        )

    /**
     * One of two separate error texts. This one asks the user to double check, while
     * getInvalidSsnText asks for valid last 4 digits, and each has its own key.
     */
    override fun getValidateSsnText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_validate_ssn_text",
            "Please double check your social security number.",
            loggerManager,
        )

    override fun getInvalidSsnText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_invalid_ssn_text",
            "Enter valid last 4 digits of your social security number.",
            loggerManager,
        )

    override fun getShowSsnLast4ButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_show_ssn_last4_button_text",
            "Show",
            loggerManager,
        )

    /**
     * No extra params are passed, so the single %s takes the product name, as in every getter of
     * this class.
     */
    override fun getSubTitleHighlight(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            "kyc_%s_ssn_last4_screen_sub_title_highlight",
            "Learn more",
            loggerManager,
        )
}
