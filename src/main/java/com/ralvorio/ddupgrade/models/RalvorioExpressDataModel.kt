/*
 * Gathers remotely configurable values for the express direct-deposit feature: link targets, two
 * payday-summary switches, an eligibility day count, and user-facing copy for account closing and
 * payroll provider switch sheets. Each property is delegated to Configurable with a default value,
 * a key string and DynamicContent as its source type, and callers read it as a plain property.
 */
package com.ralvorio.ddupgrade.models

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object RalvorioExpressDataModel {
    /**
     * Property names and key strings differ throughout this object, so looking a value up in
     * configuration needs the key string, not the property name.
     */
    val evolveTermsUrl by Configurable("https://www.company.example/partner-bank", "ralvorioExpressDepositAgreementURL",
            ConfigurationSourceType.DynamicContent)

    /**
     * This takes a default provider rather than a Boolean (ConfigValueProvider case 24 answers false).
     */
    val payDayExperienceSummaryEnabled by Configurable<Boolean>({ false }, "cas_celebrationFlowPaydaySummary_enabled",
            ConfigurationSourceType.DynamicContent)

    /**
     * Unlike the summary switch above, this passes the default value itself rather than a provider
     * lambda.
     */
    val payDayExperienceRecurringEnabled by Configurable(false, "cas_recurringPaydaySummary_enabled",
            ConfigurationSourceType.DynamicContent)

    /* Express copy */
    val remoteCloseAccountExpressWarningBody by Configurable("Please make sure you first reach out to your employer and switch your direct deposit back to your checking account to avoid delays in receiving your paycheck.",
            "cas_express_close_account_body",
            ConfigurationSourceType.DynamicContent)

    /**
     * Companion copy to the warning body above, used when closing an account. Both are
     * DynamicContent strings whose defaults are the built-in wording.
     */
    val closeAccountExpressInfoBody by Configurable("If you happen to close your Acme account prior to routing your direct deposit away from your Acme Plus virtual account, please note that any funds being deposited to your Acme Plus virtual account will be rejected and sent back to your employer. You will need to contact your employer in regards to your funds as your Acme Plus virtual account will be closed and unable to accept anymore deposits.",
            "cas_express_close_account_info",
            ConfigurationSourceType.DynamicContent)

    /**
     * Integer setting; the literal default makes this delegate Int-typed, unlike the string and
     * boolean entries around it.
     */
    val ddEligiblityDays by Configurable(45,
            "cxc_ddDaysForPriorityEligibility",
            ConfigurationSourceType.DynamicContent)

    val evolveBankDepositAccountTermsUrl by Configurable("https://www.company.example/partner-bank/account-terms", "evolve_bank_deposit_account_terms_url", ConfigurationSourceType.DynamicContent)

    // Link to fee table from disclaimer
    val ralvoRioFeeTableLink by Configurable(
            "https://www.company.example/privacyandterms/terms-of-service/fees",
            "ralvoRioFeeTableLink",
            ConfigurationSourceType.DynamicContent)

    val expressFaqMaxesLink by Configurable("https://www.company.example/help/express-faq-maxes", "expressFaqMaxesLink",
            ConfigurationSourceType.DynamicContent)

    /**
     * The key here is ddInfoLearnMoreURL, so a search for the property name will not find it in
     * configuration.
     */
    val learnMoreURL by Configurable("https://www.company.example/help/direct-deposit-learn-more", "ddInfoLearnMoreURL",
            ConfigurationSourceType.DynamicContent)

    /* Payroll provider switch sheets */
    val payrollProviderSuccessTitle by Configurable("Payroll provider switched", "cas_express_payroll_provider_success_title",
            ConfigurationSourceType.DynamicContent)

    val payrollProviderSuccessBody by Configurable("Your direct deposit now goes to your new payroll provider.",
            "cas_express_payroll_provider_success_body", ConfigurationSourceType.DynamicContent)

    val payrollProviderFailedTitle by Configurable("Payroll provider switch failed", "cas_express_payroll_provider_failed_title",
            ConfigurationSourceType.DynamicContent)

    val payrollProviderFailedBody by Configurable("We couldn't switch your payroll provider. Please try again.",
            "cas_express_payroll_provider_failed_body", ConfigurationSourceType.DynamicContent)

    /**
     * Only the failure sheet has a configurable button label; the success sheet has just a title
     * and body.
     */
    val payrollProviderFailedButtonText by Configurable("Try again", "cas_express_payroll_provider_failed_button",
            ConfigurationSourceType.DynamicContent)
}
