/*
 * Collects legal-document links, two account-terms labels and two on/off flags into one singleton,
 * each property backed by a Configurable delegate. Every entry passes a literal default, then a
 * key string, then ConfigurationSourceType.DynamicContent, so entries differ only in default and
 * key. Reading a property goes through the delegate's getValue, so the object holds no state of
 * its own beyond the delegates.
 */
package com.ralvorio.settings.legal

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * As a Kotlin object it is created on first access, and all of its delegates are built at that
 * point.
 */
object LegalDataModel {
  /**
   * The first argument is the default value and the second is the lookup key, which need not match
   * the property name.
   */
  val cardFundsTransferAuthorizationLink by Configurable(
    "https://cdn.company.example/content/mobile/card/terms/preauthorized-electronic-funds-transfer-authorization.html",
    "ralvorioCardFundsTransferAuthorizationURL",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * Uses the same key and default as electronicCommunicationsConsent further down, so both
   * properties resolve through one entry.
   */
  val electronicCommunicationConsentURL by Configurable(
    "https://cdn.company.example/content/mobile/card/terms/electronic-communications-consent.html",
    "expressElectronicCommunicationConsentURL",
    ConfigurationSourceType.DynamicContent
  )
  val evolvePrivacyPolicy by Configurable(
    "https://www.getevolved.com/privacy-policy/",
    "evolvePrivacyPolicyURL",
    ConfigurationSourceType.DynamicContent
  )

  val cardholderAgreementLink by Configurable(
    "https://cdn.company.example/content/mobile/card/terms/cardholder-and-security.html",
    "cardholderAgreementURL",
    ConfigurationSourceType.DynamicContent
  )

  val autopayTermsAndConditionsLink by Configurable(
    "https://cdn.company.example/content/mobile/card/terms/autopay-terms-and-conditions.html",
    "ralvorioCardAutopayTermsAndConditionURL",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * From here through cookieNoticeLink each key repeats its property name exactly.
   */
  val generalTermOfServiceLink by Configurable(
    "https://www.company.example/privacyandterms/terms-of-service",
    "generalTermOfServiceLink",
    ConfigurationSourceType.DynamicContent
  )

  val cashOutTermOfServiceLink by Configurable(
    "https://www.company.example/privacyandterms/cash-out/terms-of-service",
    "cashOutTermOfServiceLink",
    ConfigurationSourceType.DynamicContent
  )

  val electronicCommunicationsAgreementLink by Configurable(
    "https://www.company.example/privacyandterms/electronic-communications-agreement",
    "electronicCommunicationsAgreementLink",
    ConfigurationSourceType.DynamicContent
  )

  val shortPrivacyNoticeLink by Configurable(
    "https://www.company.example/privacy/short-privacy-notice",
    "shortPrivacyNoticeLink",
    ConfigurationSourceType.DynamicContent
  )

  val fullPrivacyNoticeLink by Configurable(
    "https://www.company.example/privacy/full-privacy",
    "fullPrivacyNoticeLink",
    ConfigurationSourceType.DynamicContent
  )

  val cookieNoticeLink by Configurable(
    "https://www.company.example/privacy/cookie-notice",
    "cookieNoticeLink",
    ConfigurationSourceType.DynamicContent
  )
  /**
   * Duplicates the key and default of electronicCommunicationConsentURL; changing one without the
   * other makes them diverge.
   */
  val electronicCommunicationsConsent by Configurable(
    "https://cdn.company.example/content/mobile/card/terms/electronic-communications-consent.html",
    "expressElectronicCommunicationConsentURL",
    ConfigurationSourceType.DynamicContent
  )
  val electronicFundsTransferPreAuth by Configurable(
    "https://www.company.example/evolve-bank-and-trust/express/funds-transfer-authorization",
    "electronicFundsTransferPreauthorization",
    ConfigurationSourceType.DynamicContent
  )
  /**
   * The default here is display text, not a URL, and it is keyed under the acc_terms_ prefix.
   */
  val evolveTermsOldAccounts by Configurable(
    "Evolve Customer Account Terms for accounts opened before xx/xx/24",
    "acc_terms_oldAccounts_label",
    ConfigurationSourceType.DynamicContent
  )
  val evolveTermsNewAccounts by Configurable(
    "Evolve Customer Account Terms for accounts opened after xx/xx/24",
    "acc_terms_newAccounts_label",
    ConfigurationSourceType.DynamicContent
  )
  /**
   * Takes a Boolean default of false, unlike the string defaults above.
   */
  val evolveTermsTitleOldAccountsEnabled by Configurable(
    false,
    "acc_terms_oldAccounts_enabled",
    ConfigurationSourceType.DynamicContent
  )
  val evolveTermsTitleNewAccountsEnabled by Configurable(
    false,
    "acc_terms_newAccounts_enabled",
    ConfigurationSourceType.DynamicContent
  )
  /**
   * Has the same default URL as the next entry, so the two differ only when their keys hold
   * different values.
   */
  val evolveTermsTitleOldAccountsURL by Configurable(
    "https://www.company.example/evolve-bank-and-trust/express/account-terms",
    "acc_terms_oldAccounts_URL",
    ConfigurationSourceType.DynamicContent
  )
  /**
   * Its key does not follow the acc_terms_ pattern that the three entries before it use.
   */
  val evolveTermsTitleNewAccountsURL by Configurable(
    "https://www.company.example/evolve-bank-and-trust/express/account-terms",
    "evolve_bank_deposit_account_terms_url",
    ConfigurationSourceType.DynamicContent
  )
}
