package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Same pattern as the other content repositories. Screen-level keys contain
 * "confirmation_details_screen_", while field labels drop "_screen_", e.g.
 * "kyc_%s_confirmation_details_email_label". Keep that exact spelling when adding keys, or lookups
 * miss.
 */
class KycConfirmationScreenContentRepositoryImpl(
    private val loggerManager: LoggerManager,
) : KycConfirmationScreenContentRepository {

    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_screen_primary_button",
            fallback = "Confirm",
            loggerManager,
        )

    override fun getTitleText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_screen_title",
            fallback = "Confirm your details",
            loggerManager,
        )

    override fun getEmailLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_email_label",
            fallback = "Email",
            loggerManager,
        )

    override fun getLastNameLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_last_name_label",
            fallback = "Legal Last Name",
            loggerManager,
        )

    override fun getPhoneNumberLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_phone_number_label",
            fallback = "Mobile Phone Number",
            loggerManager,
        )

    override fun getFirstNameLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_first_name_label",
            fallback = "Legal First and Middle Name",
            loggerManager,
        )

    override fun getSubtitleText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_screen_subtitle",
            fallback = "Help us secure your account by confirming your information.",
            loggerManager,
        )

    override fun getAddressLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_address_label",
            fallback = "Home Address",
            loggerManager,
        )

    /**
     * This reads the footer "_cta" key, not a privacy-policy key. The fallback "Privacy Policy"
     * also appears inside the footer message fallback, so change both together to keep the
     * fallbacks consistent.
     */
    override fun getPrivacyPolicyLinkText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_footer_message_cta",
            fallback = "Privacy Policy",
            loggerManager,
        )

    /**
     * The key is the condensed full-name label, so this text belongs to the condensed layout,
     * unlike the separate first and last name labels.
     */
    override fun getFullNameLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_condensed_full_name_label",
            fallback = "Legal Full Name",
            loggerManager,
        )

    override fun getFooterMessageText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_footer_message",
            fallback = "See Wagewell's Privacy Policy",
            loggerManager,
        )

    /**
     * The fallback holds a "\n", so it renders as two lines: the label, then the note about where
     * the card is sent.
     */
    override fun getCondensedAddressLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_condensed_address_label",
            fallback = "Home address\n(This is where we’ll send your card)",
            loggerManager,
        )

    override fun getSsnLast4Label(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_ssn_last4_label",
            fallback = "Last 4 digits of SSN",
            loggerManager,
        )

    override fun getDobLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_dob_label",
            fallback = "Date of Birth",
            loggerManager,
        )

    override fun getSsnLabel(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_ssn_label",
            fallback = "Social Security Number",
            loggerManager,
        )

    override fun getSecondaryButtonText(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_screen_secondary_button",
            fallback = "Edit my details",
            loggerManager,
        )

    /**
     * Paired with getCondensedAddressLabel and getFullNameLabel; all three keys carry
     * "condensed_".
     */
    override fun getCondensedScreenTitle(kycProductType: DomainKycProductType): String =
        resolveContent(
            kycProductType = kycProductType,
            keyPrefix = "kyc_%s_confirmation_details_condensed_screen_title",
            fallback = "Double check your name and address are correct",
            loggerManager,
        )

    companion object
}
