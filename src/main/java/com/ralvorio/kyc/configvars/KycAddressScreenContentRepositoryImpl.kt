package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Each getter passes a key template, an English fallback and the product type to resolveContent.
 * The key template is what configured text is stored under, so renaming one detaches it from any
 * value already stored under the old key.
 */
class KycAddressScreenContentRepositoryImpl(
    private val loggerManager: LoggerManager,
) : KycAddressScreenContentRepository {

    /**
     * loggerManager is passed positionally after named arguments. Kotlin accepts that only while
     * each earlier argument sits in its own position, so resolveContent must keep the order
     * kycProductType, keyPrefix, fallback, then the logger. Every template has exactly one %s,
     * right after "kyc_".
     */
    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_primary_button",
            fallback = "Continue",
            loggerManager,
        )

    override fun getTitleText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_title",
            fallback = "Next, add your current home address",
            loggerManager,
        )

    /**
     * The no-P.O.-Box rule in this fallback also appears in the first-line label fallback "Home
     * Address (no P.O. boxes)". Keep the two fallbacks in agreement.
     */
    override fun getBottomSheetBodyText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_bottom_sheet_body_text",
            fallback = "Please help us verify your identity by providing your current home address (we can't accept a P.O. Box).",
            loggerManager,
        )

    override fun getBottomSheetTitleText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_bottom_sheet_title_text",
            fallback = "Why do we need your home address?",
            loggerManager,
        )

    override fun getSubTitleText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_sub_title",
            fallback = "Why do we need this?",
            loggerManager,
        )

    override fun getBottomSheetButtonText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_bottom_sheet_primary_button",
            fallback = "Got it",
            loggerManager,
        )

    /**
     * The key ends in "_cta" rather than "_button", so match keys by the string, not by the method
     * name.
     */
    override fun getManualInputButtonText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_manual_input_cta",
            fallback = "Add manually",
            loggerManager,
        )

    override fun getNoSuggestionsLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_no_suggestions_label",
            fallback = "No suggestions found",
            loggerManager,
        )

    override fun getStateLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_state_label",
            fallback = "State",
            loggerManager,
        )

    override fun getCityLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_city_label",
            fallback = "City",
            loggerManager,
        )

    /**
     * The key uses "zip_label", not "zip_code_label".
     */
    override fun getZipCodeLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_zip_label",
            fallback = "Zip Code",
            loggerManager,
        )

    override fun getStreetFirstLinePlaceholder(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_street_first_line_placeholder",
            fallback = "1234 Main St.",
            loggerManager,
        )

    override fun getStreetFirstLineLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_street_first_line_label",
            fallback = "Home Address (no P.O. boxes)",
            loggerManager,
        )

    /**
     * "(optional)" in the fallback is wording only; nothing here makes the second line optional.
     */
    override fun getStreetSecondLineLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_address_screen_street_second_line_label",
            fallback = "Apt/Suite # (optional)",
            loggerManager,
        )

    companion object
}
