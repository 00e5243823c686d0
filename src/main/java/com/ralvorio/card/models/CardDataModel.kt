/*
 * Singleton exposing a card support number and several card-related links as read-only properties.
 * Each property is delegated to Configurable, given a literal, a configuration key and the
 * DynamicContent source type. The dispatch() method forwards to resolveLink, which maps a reduced
 * key to one of three link properties.
 */
package com.ralvorio.card.models

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.configuration.Configurable
import config.DispatchKeys

public object CardDataModel {
  /**
   * The key is reduced by a modulus whose divisor is the constant XOR DispatchKeys.mask().
   * Remainders 1, 2 and 3 return the autopay terms, funds-transfer authorization and cardholder
   * agreement links. The values argument is accepted but not read.
   */
  private fun resolveLink(key: Int, vararg values: Any?): Any? {
    when(key % (0x4fac69dd xor DispatchKeys.mask())) {
      1 -> {
        return autopayTermsAndConditionsLink
      }
      2 -> {
        return cardFundsTransferAuthorizationLink
      }
      3 -> {
        return cardholderAgreementLink
      }
    }
    // Remainders other than 1 to 3 return null, including zero and the negative remainders that
    // negative keys produce.
    return null
  }

  public fun dispatch(key: Int, vararg values: Any?): Any? = resolveLink(key, *values)

  /**
   * Each read goes through the delegate's getValue, so the value comes from Configurable at the
   * time of access rather than being fixed at object initialization.
   */
  public val cardSupportNumber: String by Configurable<String>("8005550100",
      "card_support_number",
      ConfigurationSourceType.DynamicContent
  )

  public val cardFundsTransferAuthorizationLink: String by Configurable<String>("""https://cdn.example/content/mobile/card/terms/preauthorized-electronic-funds-transfer-authorization.html""",
      "ralvorioCardFundsTransferAuthorizationURL",
      ConfigurationSourceType.DynamicContent
  )

  public val ralvorioPrivacyPolicy: String by Configurable<String>("https://www.company.example/privacyandterms",
      "globals_privacyTermsUrl",
      ConfigurationSourceType.DynamicContent
  )

  public val electronicCommunicationConsentURL: String by Configurable<String>("""https://cdn.example/content/mobile/card/terms/electronic-communications-consent.html""",
      "expressElectronicCommunicationConsentURL",
      ConfigurationSourceType.DynamicContent
  )

  public val evolvePrivacyPolicy: String by Configurable<String>("https://www.getevolved.com/privacy-policy/",
      "evolvePrivacyPolicyURL",
      ConfigurationSourceType.DynamicContent
  )

  public val cardholderAgreementLink: String by Configurable<String>("""https://www.company.example/asac_721/card-agreements/account-and-security""",
      "cardholderAgreementURL",
      ConfigurationSourceType.DynamicContent
  )

  public val autopayTermsAndConditionsLink: String by Configurable<String>("""https://cdn.example/content/mobile/card/terms/autopay-terms-and-conditions.html""",
      "ralvorioCardAutopayTermsAndConditionURL",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Like the other properties, this one is read-only from Kotlin because it is a val. Any change
   * to its value has to come through the Configurable delegate.
   */
  public val consumerFinancialProtectionBureauLink: String by Configurable<String>("""http://www.consumerfinance.gov/learnmore""",
      "consumerFinancialProtectionBureau",
      ConfigurationSourceType.DynamicContent
  )
}
