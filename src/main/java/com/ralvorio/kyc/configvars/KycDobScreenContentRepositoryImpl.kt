/*
 * Supplies the date-of-birth screen's strings by calling resolveContent on the product type with a
 * kyc_%s_dob_screen_ key template, an English localDefaultValue and the shared logger. Each method
 * is independent and stateless apart from the logger. The four error lookups only return text, so
 * choosing which error applies to a given date happens outside this class. One default differs
 * from the others: the helper text is itself a format template.
 */
package com.ralvorio.kyc.configvars

import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Holds only the logger, which is passed unchanged into each resolveContent call.
 */
class KycDobScreenContentRepositoryImpl(
    private val loggerManager: LoggerManager,
) : KycDobScreenContentRepository {

    override fun getPrimaryButtonText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_dob_screen_primary_button",
            localDefaultValue = "Continue",
            loggerManager = loggerManager,
        )

    override fun getTitleText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_dob_screen_title",
            localDefaultValue = "Enter your date of birth",
            loggerManager = loggerManager,
        )

    override fun getInputLabel(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_dob_screen_input_label",
            localDefaultValue = "Date of birth",
            loggerManager = loggerManager,
        )

    /**
     * The default holds its own %s, separate from the one in the key template, so callers must
     * format the result. For example, formatting with the typed text t yields You entered:
     * followed by t.
     */
    override fun getDateVerificationHelperText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_dob_screen_date_verification_helper",
            localDefaultValue = "You entered: %s",
            loggerManager = loggerManager,
        )

    /**
     * This default and the future-date default below contain typographic apostrophes or plain
     * sentences only; none of the error texts carry a format slot.
     */
    override fun getDateTooOldErrorText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_dob_screen_date_too_old_error",
            localDefaultValue = "Make sure you are still alive to enroll.",
            loggerManager = loggerManager,
        )

    override fun getInvalidDateErrorText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_dob_screen_invalid_date_error",
            localDefaultValue = "Please enter a valid Date of Birth",
            loggerManager = loggerManager,
        )

    /**
     * The placeholder default shows month-first order. Nothing in this class parses or enforces
     * that order.
     */
    override fun getInputPlaceholder(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_dob_screen_input_placeholder",
            localDefaultValue = "MM/DD/YYYY",
            loggerManager = loggerManager,
        )

    /**
     * The age in this default exists only as text; no age limit is computed here, so changing the
     * text does not change any check.
     */
    override fun getUnderageErrorText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_dob_screen_underage_error",
            localDefaultValue = "You must be at least 18 years old to enroll",
            loggerManager = loggerManager,
        )

    override fun getDateInFutureErrorText(kycProductType: DomainKycProductType): String =
        kycProductType.resolveContent(
            baseKey = "kyc_%s_dob_screen_date_in_future_error",
            localDefaultValue = "Oh no, you don’t exist yet.",
            loggerManager = loggerManager,
        )

    /**
     * Declares no members. As a companion it still allows extension functions on
     * KycDobScreenContentRepositoryImpl.Companion.
     */
    companion object
}
