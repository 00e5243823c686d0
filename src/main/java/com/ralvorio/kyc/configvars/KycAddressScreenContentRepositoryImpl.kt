/*
 * Supplies the address screen's strings by passing every lookup to the resolveContent extension on
 * DomainKycProductType, which returns the result. Each method pairs a key template holding one %s
 * with the English text written here as localDefaultValue and the shared LoggerManager. The class
 * keeps no state beyond that logger, so the calls need no order and can be repeated. Editing a key
 * changes which configured value is requested. Editing a default only changes what resolveContent
 * receives as localDefaultValue.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Holds only the logger. It passes the logger unchanged into each resolveContent call and never
 * logs by itself.
 */
class KycAddressScreenContentRepositoryImpl(
    private val loggerManager: LoggerManager,
) : KycAddressScreenContentRepository {

    /**
     * Every template has exactly one %s, right after "kyc_".
     */
    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_primary_button",
            localDefaultValue = "Continue",
            loggerManager = loggerManager,
        )

    override fun getTitleText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_title",
            localDefaultValue = "Next, add your current home address",
            loggerManager = loggerManager,
        )

    /**
     * The bottom sheet keys add a bottom_sheet segment after address_screen. This key and the
     * sheet's title key end in _text, unlike most keys in this class.
     */
    override fun getBottomSheetBodyText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_bottom_sheet_body_text",
            localDefaultValue = "Please help us verify your identity by providing your current home address (we can't accept a P.O. Box).",
            loggerManager = loggerManager,
        )

    override fun getBottomSheetTitleText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_bottom_sheet_title_text",
            localDefaultValue = "Why do we need your home address?",
            loggerManager = loggerManager,
        )

    override fun getSubTitleText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_sub_title",
            localDefaultValue = "Why do we need this?",
            loggerManager = loggerManager,
        )

    /**
     * This key ends in primary_button, the same suffix as the screen's own button key; only the
     * bottom_sheet segment tells the two apart.
     */
    override fun getBottomSheetButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_bottom_sheet_primary_button",
            localDefaultValue = "Got it",
            loggerManager = loggerManager,
        )

    /**
     * The key ends in manual_input_cta rather than _button or _text, so a search for button keys
     * will not find it.
     */
    override fun getManualInputButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_manual_input_cta",
            localDefaultValue = "Add manually",
            loggerManager = loggerManager,
        )

    /**
     * The default is shown when an address search has no matches; this class performs no search
     * and only supplies the text.
     */
    override fun getNoSuggestionsLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_no_suggestions_label",
            localDefaultValue = "No suggestions found",
            loggerManager = loggerManager,
        )

    override fun getStateLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_state_label",
            localDefaultValue = "State",
            loggerManager = loggerManager,
        )

    override fun getCityLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_city_label",
            localDefaultValue = "City",
            loggerManager = loggerManager,
        )

    /**
     * The method name says ZipCode but the key segment is zip_label, so the key cannot be derived
     * from the method name.
     */
    override fun getZipCodeLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_zip_label",
            localDefaultValue = "Zip Code",
            loggerManager = loggerManager,
        )

    /**
     * The default is sample street text for the empty field; the first line's label comes from a
     * separate key in the next method.
     */
    override fun getStreetFirstLinePlaceholder(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_street_first_line_placeholder",
            localDefaultValue = "1234 Main St.",
            loggerManager = loggerManager,
        )

    override fun getStreetFirstLineLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_street_first_line_label",
            localDefaultValue = "Home Address (no P.O. boxes)",
            loggerManager = loggerManager,
        )

    /**
     * The default text marks the second line as optional, but nothing in this class checks or
     * enforces that.
     */
    override fun getStreetSecondLineLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_address_screen_street_second_line_label",
            localDefaultValue = "Apt/Suite # (optional)",
            loggerManager = loggerManager,
        )

    /**
     * Declares no members. As a companion it still lets extension functions be written on
     * KycAddressScreenContentRepositoryImpl.Companion.
     */
    companion object
}
