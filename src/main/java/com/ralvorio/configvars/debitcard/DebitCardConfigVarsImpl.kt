/*
 * Resolves the debit card screen templates as strings in two steps. Each key property reads, from
 * dynamic content, the name of the entry that holds a template, falling back to a fixed redesign
 * template name. Each template property then reads that entry, falling back to "{}" or, for the
 * marketplace offer, a built-in JSON layout. The getters hand back the resolved templates.
 */
package com.ralvorio.configvars.debitcard

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

object DebitCardConfigVarsImpl : DebitCardConfigVars {
    /**
     * This key also feeds the home screen template, so both screens follow any change to it.
     */
    private val defaultDebitCardTemplateKey by Configurable(
        "debit_card_redesign_template_1",
        "settings_debit_card_template",
        DynamicContent
    )
    private val earlyRepayTemplateKey by Configurable(
        "debit_card_redesign_template_2",
        "earlyRepay_debit_card_template",
        DynamicContent
    )
    private val homeAlertToastTemplateKey by Configurable(
        "debit_card_redesign_template_3",
        "homebanner_debit_card_template",
        DynamicContent
    )
    /**
     * Its fallback is the same name as the default key's, so without a dynamic value the bank
     * connection template reads the linked account's entry.
     */
    private val bankConnectionTemplateKey by Configurable(
        "debit_card_redesign_template_1",
        "bankConnection_debit_card_template",
        DynamicContent
    )
    private val marketplaceOfferTemplateKey by Configurable(
        "debit_card_redesign_template_5",
        "marketplace_offer_debit_card_template",
        DynamicContent
    )

    private val cashOutBlockTemplateKey by Configurable(
        "debit_card_redesign_template_8",
        "cashOutBlock_debit_card_template",
        DynamicContent
    )

    /**
     * The key is read once, at object initialization, and passed in as a plain string. The key
     * properties must stay declared above the templates so they are set up first.
     */
    private val linkedAccountTemplate by Configurable(
        "{}",
        defaultDebitCardTemplateKey,
        DynamicContent
    )

    private val earlyRepayTemplate by Configurable(
        "{}",
        earlyRepayTemplateKey,
        DynamicContent
    )

    private val homeAlertToastTemplate by Configurable(
        "{}",
        homeAlertToastTemplateKey,
        DynamicContent
    )

    // The home screen shares the default debit card template key.
    private val homeScreenTemplate by Configurable(
        "{}",
        defaultDebitCardTemplateKey,
        DynamicContent
    )

    private val bankConnectionTemplate by Configurable(
        "{}",
        bankConnectionTemplateKey,
        DynamicContent
    )

    /**
     * The fallback keeps {BANKNAME} and {LAST4} as literal placeholders, and nothing here fills
     * them in.
     */
    private val marketplaceOfferTemplate by Configurable(
        """
            {
              "header": {
                "title": "Add debit card",
                "isHidden": true,
                "leftBarButtonItem": "back",
                "rightBarButtonItem": "support"
              },
              "illustration": "",
              "label": "Add debit card",
              "description": "Use the debit card linked in your {BANKNAME} *{LAST4} account.",
              "ctaButton": "Continue"
            }
        """.trimIndent(),
        marketplaceOfferTemplateKey,
        DynamicContent
    )

    private val cashOutBlockTemplate by Configurable(
        "{}",
        cashOutBlockTemplateKey,
        DynamicContent
    )


    override fun getCashOutBlockTemplate2(): String? = cashOutBlockTemplate
    override fun getHomeScreenTemplate2(): String? = homeScreenTemplate
    override fun getLinkedAccountTemplate2(): String? = linkedAccountTemplate
    override fun getEarlyRepayTemplate2(): String? = earlyRepayTemplate
    override fun getMarketplaceOfferTemplate2(): String? = marketplaceOfferTemplate
    override fun getHomeAlertToastTemplate2(): String? = homeAlertToastTemplate
}
