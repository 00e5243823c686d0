/*
 * Supplies the contact info screen's strings. Each method hands resolveContent on the product type
 * a kyc_%s_contact_info key template, an English localDefaultValue and the shared logger, then
 * returns its result unchanged. Only the title and button keys contain a screen segment. The
 * labels and errors use kyc_%s_contact_info_ directly. No state is held apart from the logger, so
 * calls are independent.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Holds only the logger, which is passed into every resolveContent call.
 */
class KycContactInfoScreenContentRepositoryImpl(
    private val loggerManager: LoggerManager,
) : KycContactInfoScreenContentRepository {

    /**
     * The default matches the address screen's button, but the key is a contact_info key, so each
     * screen's text can be configured apart.
     */
    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_contact_info_screen_primary_button",
            localDefaultValue = "Continue",
            loggerManager = loggerManager,
        )

    override fun getTitleText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_contact_info_screen_title",
            localDefaultValue = "Check your info is up to date",
            loggerManager = loggerManager,
        )

    /**
     * The email and name defaults match the confirmation screen's, yet their keys are separate, so
     * a value set for one screen does not reach the other.
     */
    override fun getEmailLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_contact_info_email_label",
            localDefaultValue = "Email",
            loggerManager = loggerManager,
        )

    override fun getLastNameLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_contact_info_last_name_label",
            localDefaultValue = "Legal Last Name",
            loggerManager = loggerManager,
        )

    override fun getPhoneNumberLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_contact_info_phone_number_label",
            localDefaultValue = "Mobile Phone Number",
            loggerManager = loggerManager,
        )

    override fun getFirstNameLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_contact_info_first_name_label",
            localDefaultValue = "Legal First and Middle Name",
            loggerManager = loggerManager,
        )

    /**
     * The default describes a rule but this class checks nothing; the input check that leads to
     * this text is not done here.
     */
    override fun getNameErrorText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_contact_info_name_error",
            localDefaultValue = "No special characters or numbers",
            loggerManager = loggerManager,
        )

    override fun getEmailErrorText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_contact_info_email_error",
            localDefaultValue = "Enter a valid email address",
            loggerManager = loggerManager,
        )

    override fun getPhoneNumberErrorText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_contact_info_phone_number_error",
            localDefaultValue = "Enter a valid phone number",
            loggerManager = loggerManager,
        )

    /**
     * Declares no members. As a companion it still allows extension functions on
     * KycContactInfoScreenContentRepositoryImpl.Companion.
     */
    companion object
}
