/*
 * Each property gets its value through a Configurable delegate, which is given an initial value, a
 * configuration key and a ConfigurationSourceType. Every delegate uses DynamicContent except
 * isDocumentCenterEnabled, which uses ABTesting. Most values are document URLs, two are text
 * labels and three are booleans. Because this is a Kotlin object, one shared instance serves every
 * caller. Kotlin property delegation sends each read to the delegate's getValue, so the value
 * returned comes from Configurable on every access.
 */
package com.ralvorio.configvars.externaldocument

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * This class implements interface class of [ExternalDocumentConfigVars] .  It provides initial values when we will read them.
 * Each value is delegated to its [Configurable], so only getters are exposed to the outer world.
 */
object ExternalDocumentConfigVarsImpl : ExternalDocumentConfigVars {
    /**
     * This is the only ABTesting-sourced value in the object. The source is built with "core-e72"
     * and true, and false is the initial value.
     */
    override val isDocumentCenterEnabled: Boolean by Configurable(
        false,
        "enabled", ConfigurationSourceType.ABTesting(
            "core-e72", true
        )
    )

    /**
     * Arguments are positional throughout: initial value first, then the key, then the source
     * type. Reordering them would mix a URL up with its key.
     */
    override val cardFundsTransferAuthorizationLink: String by Configurable(
        "https://cdn.app.example/content/mobile/card/terms/preauthorized-electronic-funds-transfer-authorization.html",
        "ralvorioCardFundsTransferAuthorizationURL", ConfigurationSourceType.DynamicContent
    )
    /**
     * Reads the same key, with the same initial URL, as electronicCommunicationsConsent. Both
     * properties are driven by one configuration entry.
     */
    override val electronicCommunicationConsentURL: String by Configurable(
        "https://cdn.app.example/content/mobile/card/terms/electronic-communications-consent.html",
        "expressElectronicCommunicationConsentURL", ConfigurationSourceType.DynamicContent
    )
    override val evolvePrivacyPolicy: String by Configurable(
        "https://www.getevolved.com/privacy-policy/", "evolvePrivacyPolicyURL", ConfigurationSourceType.DynamicContent
    )
    override val evolveBankCustomerAccountTerms: String by Configurable(
        "https://www.app.example/evolve-bank-and-trust/tip-yourself/account-terms",
        "tipYourselfEvolveAccountTerms", ConfigurationSourceType.DynamicContent
    )
    override val cardholderAgreementLink: String by Configurable(
        "https://cdn.app.example/content/mobile/card/terms/cardholder-and-security.html",
        "cardholderAgreementURL", ConfigurationSourceType.DynamicContent
    )
    /**
     * Uses its own key, cardholderAgreementURL_v2, so it is configured separately from
     * cardholderAgreementLink.
     */
    override val cardholderAgreementLinkV2: String by Configurable(
        "https://www.app.example/card-and-account-agreements/card-agreements/account-and-security-jan2025",
        "cardholderAgreementURL_v2", ConfigurationSourceType.DynamicContent
    )
    /**
     * Private and outside the interface, so only code inside this object can read it.
     */
    private val autopayTermsAndConditionsLink: String by Configurable(
        "https://cdn.app.example/content/mobile/card/terms/autopay-terms-and-conditions.html",
        "ralvorioCardAutopayTermsAndConditionURL", ConfigurationSourceType.DynamicContent
    )
    override val generalTermOfServiceLink: String by Configurable(
        "https://www.app.example/privacyandterms/terms-of-service", "generalTermOfServiceLink", ConfigurationSourceType.DynamicContent
    )
    /**
     * Shares its base page with cashOutMaxesLink. That property adds the #maxesNew fragment and
     * reads a different key.
     */
    override val cashOutTermOfServiceLink: String by Configurable(
        "https://www.app.example/privacyandterms/cash-out/terms-of-service",
        "cashOutTermOfServiceLink", ConfigurationSourceType.DynamicContent
    )
    override val cashOutMaxesLink: String by Configurable(
        "https://www.app.example/privacyandterms/cash-out/terms-of-service#maxesNew",
        "cashOutMaxesTermOfServiceLink", ConfigurationSourceType.DynamicContent
    )
    override val electronicCommunicationsAgreementLink: String by Configurable(
        "https://www.app.example/privacyandterms/electronic-communications-agreement",
        "electronicCommunicationsAgreementLink", ConfigurationSourceType.DynamicContent
    )
    override val shortPrivacyNoticeLink: String by Configurable(
        "https://www.app.example/privacy/short-privacy-notice", "shortPrivacyNoticeLink", ConfigurationSourceType.DynamicContent
    )
    override val fullPrivacyNoticeLink: String by Configurable(
        "https://www.app.example/privacy/full-privacy", "fullPrivacyNoticeLink", ConfigurationSourceType.DynamicContent
    )
    override val cookieNoticeLink: String by Configurable(
        "https://www.app.example/privacy/cookie-notice", "cookieNoticeLink", ConfigurationSourceType.DynamicContent
    )
    /**
     * Same key and initial URL as electronicCommunicationConsentURL. Changing one without the
     * other would make the two disagree until the configuration overrides them.
     */
    override val electronicCommunicationsConsent: String by Configurable(
        "https://cdn.app.example/content/mobile/card/terms/electronic-communications-consent.html",
        "expressElectronicCommunicationConsentURL", ConfigurationSourceType.DynamicContent
    )

    override val electronicFundsTransferPreAuth: String by Configurable(
        "https://www.app.example/evolve-bank-and-trust/express/funds-transfer-authorization",
        "electronicFundsTransferPreauthorization", ConfigurationSourceType.DynamicContent
    )
    /**
     * Holds display text rather than a URL, and the same is true of evolveTermsNewAccounts. The
     * literal shown is used until dynamic content replaces it.
     */
    override val evolveTermsOldAccounts: String by Configurable(
        "Evolve Customer Account Terms for accounts opened before xx/xx/24",
        "acc_terms_oldAccounts_label", ConfigurationSourceType.DynamicContent
    )
    override val evolveTermsNewAccounts: String by Configurable(
        "Evolve Customer Account Terms for accounts opened after xx/xx/24",
        "acc_terms_newAccounts_label", ConfigurationSourceType.DynamicContent
    )
    /**
     * This flag and evolveTermsTitleNewAccountsEnabled both start at false. The old-accounts and
     * new-accounts titles therefore read as disabled unless dynamic content sets them to true.
     */
    override val evolveTermsTitleOldAccountsEnabled: Boolean by Configurable(
        false,
        "acc_terms_oldAccounts_enabled", ConfigurationSourceType.DynamicContent
    )

    override val evolveTermsTitleNewAccountsEnabled: Boolean by Configurable(
        false,
        "acc_terms_newAccounts_enabled", ConfigurationSourceType.DynamicContent
    )
    /**
     * Starts from the same URL as evolveTermsTitleNewAccountsURL but reads a separate key, so the
     * two only differ once the configuration supplies different values.
     */
    override val evolveTermsTitleOldAccountsURL: String by Configurable(
        "https://www.app.example/evolve-bank-and-trust/express/account-terms",
        "acc_terms_oldAccounts_URL", ConfigurationSourceType.DynamicContent
    )
    /**
     * The key here is evolve_bank_deposit_account_terms_url, not an acc_terms_ key like those of
     * its neighbouring properties.
     */
    override val evolveTermsTitleNewAccountsURL: String by Configurable(
        "https://www.app.example/evolve-bank-and-trust/express/account-terms",
        "evolve_bank_deposit_account_terms_url", ConfigurationSourceType.DynamicContent
    )
    override val ralvoRioFeeTableLink: String by Configurable(
        "https://www.app.example/privacyandterms/terms-of-service/fees",
        "ralvoRioFeeTableLink", ConfigurationSourceType.DynamicContent
    )

    /**
     * Private like autopayTermsAndConditionsLink, so it is not exposed through
     * ExternalDocumentConfigVars.
     */
    private val vantageScoreFaqLink: String by Configurable(
        "https://www.experian.com/assets/consumer-information/product-sheets/vantagescore-3.pdf",
        "experian_vantage_score_faq_link", ConfigurationSourceType.DynamicContent
    )
    override val earlyPayFAQ: String by Configurable(
        "https://help.app.example/hc/en-us/articles/14194509560211-FAQ-Routing-my-paycheck-with-Early-Pay",
        "faq_routing_my_direct_deposit_through_RalvoRio_link", ConfigurationSourceType.DynamicContent
    )

    override val fdicDepositInsuranceLink: String by Configurable(
        "https://www.fdic.gov/resources/deposit-insurance",  //initial value
        "fdic_deposit_insurance_faq_url", ConfigurationSourceType.DynamicContent
    )

    /**
     * This and the other three lead bank properties start from the site root. Their specific pages
     * come only from their dynamic content keys.
     */
    override val leadBankCommunicationUrl: String by Configurable(
        "https://www.app.example",  //initial value
        "lead_bank_electronic_communication_consent_url", ConfigurationSourceType.DynamicContent
    )
    override val leadBankAccountTermsUrl: String by Configurable(
        "https://www.app.example",  //initial value
        "lead_bank_customer_account_terms_url", ConfigurationSourceType.DynamicContent
    )
    override val leadBankPrivacyPolicyUrl: String by Configurable(
        "https://www.app.example",  //initial value
        "lead_bank_privacy_policy_url", ConfigurationSourceType.DynamicContent
    )

    override val leadBankEftPreauthorizationUrl: String by Configurable(
        "https://www.app.example",  //initial value
        "lead_bank_eft_preauthorization_url", ConfigurationSourceType.DynamicContent
    )
    override val transferOutAuthorizationUrl: String by Configurable(
        "https://www.app.example/privacyandterms/transfer-out-authorization-agreement-with-dd",
        "transfer_out_payment_authorization_url", ConfigurationSourceType.DynamicContent
    )
    override val supportedBanksUrl: String by Configurable(
        "https://help.app.example/hc/en-us/articles/360041343634-List-of-unsupported-banks",
        "supported_banks_url", ConfigurationSourceType.DynamicContent
    )
    /**
     * Like the lead bank links, this uses the site root as its initial value until its key
     * supplies a page.
     */
    override val neobankDepositAccountDisclosuresUrl: String by Configurable(
        "https://www.app.example",  //initial value
        "neobank_deposit_account_disclosures_url", ConfigurationSourceType.DynamicContent
    )
}
