/*
 * Supplies the confirmation screen's strings by calling resolveContent on the given product type
 * with a key template, an English localDefaultValue and the shared logger. Every method works the
 * same way and no state is kept between calls, so the lookups are independent and may run in any
 * order. The keys follow two patterns: kyc_%s_confirmation_details_screen_ for the screen title,
 * subtitle and both buttons, and kyc_%s_confirmation_details_ for field labels, footer text and
 * the condensed variants. A new config value must copy the exact key written here.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Holds only the logger, which is passed unchanged into each resolveContent call.
 */
class KycConfirmationScreenContentRepositoryImpl(
    private val loggerManager: LoggerManager,
) : KycConfirmationScreenContentRepository {

    /**
     * The screen title, subtitle and both buttons use keys with a screen segment after
     * confirmation_details. The field labels below omit that segment.
     */
    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_screen_primary_button",
            localDefaultValue = "Confirm",
            loggerManager = loggerManager,
        )

    override fun getTitleText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_screen_title",
            localDefaultValue = "Confirm your details",
            loggerManager = loggerManager,
        )

    override fun getEmailLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_email_label",
            localDefaultValue = "Email",
            loggerManager = loggerManager,
        )

    override fun getLastNameLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_last_name_label",
            localDefaultValue = "Legal Last Name",
            loggerManager = loggerManager,
        )

    override fun getPhoneNumberLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_phone_number_label",
            localDefaultValue = "Mobile Phone Number",
            loggerManager = loggerManager,
        )

    /**
     * The default label covers the first and middle names together; no separate middle-name lookup
     * exists.
     */
    override fun getFirstNameLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_first_name_label",
            localDefaultValue = "Legal First and Middle Name",
            loggerManager = loggerManager,
        )

    override fun getSubtitleText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_screen_subtitle",
            localDefaultValue = "Help us secure your account by confirming your information.",
            loggerManager = loggerManager,
        )

    override fun getAddressLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_address_label",
            localDefaultValue = "Home Address",
            loggerManager = loggerManager,
        )

    /**
     * The key is the footer message cta, so the link text shares the footer_message prefix with
     * the sentence returned by getFooterMessageText.
     */
    override fun getPrivacyPolicyLinkText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_footer_message_cta",
            localDefaultValue = "Privacy Policy",
            loggerManager = loggerManager,
        )

    /**
     * Full name has only a condensed key, while the other name lookups here are split into first
     * and last.
     */
    override fun getFullNameLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_condensed_full_name_label",
            localDefaultValue = "Legal Full Name",
            loggerManager = loggerManager,
        )

    /**
     * The default sentence ends with the same words as the privacy link default above. Keep the
     * two defaults in step if either is edited.
     */
    override fun getFooterMessageText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_footer_message",
            localDefaultValue = "See Wagewell's Privacy Policy",
            loggerManager = loggerManager,
        )

    /**
     * The default contains a newline and a typographic apostrophe. The label spans two lines
     * wherever the newline is honoured, and the string is not plain ASCII.
     */
    override fun getCondensedAddressLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_condensed_address_label",
            localDefaultValue = "Home address\n(This is where we’ll send your card)",
            loggerManager = loggerManager,
        )

    /**
     * The key segment is written ssn_last4 in lower case, while the method name uses Last4.
     */
    override fun getSsnLast4Label(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_ssn_last4_label",
            localDefaultValue = "Last 4 digits of SSN",
            loggerManager = loggerManager,
        )

    override fun getDobLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_dob_label",
            localDefaultValue = "Date of Birth",
            loggerManager = loggerManager,
        )

    override fun getSsnLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_ssn_label",
            localDefaultValue = "Social Security Number",
            loggerManager = loggerManager,
        )

    override fun getSecondaryButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_screen_secondary_button",
            localDefaultValue = "Edit my details",
            loggerManager = loggerManager,
        )

    /**
     * The condensed title default asks only about name and address, matching the condensed
     * full-name and address labels above.
     */
    override fun getCondensedScreenTitle(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_confirmation_details_condensed_screen_title",
            localDefaultValue = "Double check your name and address are correct",
            loggerManager = loggerManager,
        )

    /**
     * Declares no members. As a companion it still allows extension functions on
     * KycConfirmationScreenContentRepositoryImpl.Companion.
     */
    companion object
}
