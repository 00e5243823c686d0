/*
 * Holds the text shown on the balance shield screens and a few whole-number settings. Each is a
 * read-only property delegated with `by` to a Configurable built from a literal value, a key
 * string and the DynamicContent source type. No member calls another or holds mutable state;
 * callers only read properties. Because of the delegation, every read goes through the delegate,
 * so the Configurable decides what comes back.
 */
package com.ralvorio.balanceshield.models

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.configuration.Configurable

/**
 * As a Kotlin object this is a single shared instance, built on first access, when every delegate
 * is created once; no property depends on another, so their order does not matter.
 */
object BalanceShieldStringsDataModel {
    /**
     * The key is a separate literal from the property name, so renaming the property keeps the
     * key, while editing the key string changes what is looked up. This and the next three
     * properties form one title, message and two-button group.
     */
    val shieldSettingsOffPromptTitle: String by Configurable<String>("Are you sure?", "imp_balanceShield_settingsOffPromptTitle", ConfigurationSourceType.DynamicContent)
    val shieldSettingsOffPromptMessage: String by Configurable<String>("Turning Balance Shield OFF means we can't automatically protect you from overdraft fees on small purchases.", "imp_balanceShield_settingsOffPromptMessage", ConfigurationSourceType.DynamicContent)
    val shieldSettingsAcceptButtonText: String by Configurable<String>("I'm Sure", "imp_balanceShield_settingsOffPromptAcceptButton", ConfigurationSourceType.DynamicContent)
    val shieldSettingsRejectButtonText: String by Configurable<String>("Go Back", "imp_balanceShield_settingsOffPromptRejectButton", ConfigurationSourceType.DynamicContent)

    /**
     * This key uses the imp_bash prefix instead of imp_balanceShield like its neighbours, so a
     * search on one prefix misses it.
     */
    val alertsFaqUrl: String by Configurable<String>("https://help.paynorth.example/hc/en-us/articles/218516438-What-is-Balance-Shield-", "imp_bash_alertsFaqUrl", ConfigurationSourceType.DynamicContent)
    val balanceShieldAlertsRegistrationTitle: String by Configurable<String>("We're Over Overdrafts", "imp_balanceShield_alertsRegistrationTitle", ConfigurationSourceType.DynamicContent)

    /* Balance Shield Tip */
    val shieldTipSettingsHeadlineText: String by Configurable("Let's make your money work smarter", "imp_balanceShield_tipSettingsHeadline", ConfigurationSourceType.DynamicContent)
    /**
     * The type argument is left out here and for shieldTipSettingsMainButtonText; Kotlin infers it
     * from the String literal and the declared type.
     */
    val shieldTipSettingsSubheadText: String by Configurable("PayNorth is supported by your generosity. Set your tip for Balance Shield Cash Out.", "imp_balanceShield_tipSettingsSubhead", ConfigurationSourceType.DynamicContent)
    val shieldLowTipDialogTitle: String by Configurable<String>("Your Support Matters", "imp_balanceShield_lowTipDialogTitle", ConfigurationSourceType.DynamicContent)
    val shieldLowTipDialogMessage: String by Configurable<String>("Balance Shield is powered by your support. Without a tip, it can only shield you once. Want to edit your tip to activate recurring Balance Shield?", "imp_balanceShield_lowTipDialogMessage", ConfigurationSourceType.DynamicContent)
    val shieldLowTipDialogRejectButtonText: String by Configurable<String>("Not now", "imp_balanceShield_lowTipDialogRejectButtonText", ConfigurationSourceType.DynamicContent)
    val shieldLowTipDialogAcceptButtonText: String by Configurable<String>("Yes, edit tip", "imp_balanceShield_lowTipDialogAcceptButtonText", ConfigurationSourceType.DynamicContent)
    val shieldTipSettingsMainButtonText: String by Configurable("SET TIP", "imp_balanceShield_tipSettingsMainButton", ConfigurationSourceType.DynamicContent)

    /**
     * The literals 0, 400 and 25 give 17 evenly spaced values from 0 to 400; nothing here checks
     * that fetched values keep that relation or that the minimum stays below the maximum.
     */
    val alertsMinimumAmount: Int by Configurable<Int>(0, "imp_balanceShield_alertsMinimumAmount", ConfigurationSourceType.DynamicContent)
    val alertsMaximumAmount: Int by Configurable<Int>(400, "imp_balanceShield_alertsMaximumAmount", ConfigurationSourceType.DynamicContent)
    val alertsIncrementAmount: Int by Configurable<Int>(25, "imp_balanceShield_alertsIncrementAmount", ConfigurationSourceType.DynamicContent)

    /**
     * 200 is 8 steps of 25 above 0, so with the literal values it lies on that grid and under 400.
     */
    val alertsDefaultAmount: Int by Configurable<Int>(200, "imp_balanceShield_alertsDefaultAmount", ConfigurationSourceType.DynamicContent)
    /**
     * This object passes the {balanceShieldThreshold} and {maxCashout} tokens through unchanged,
     * so any replacement happens wherever the string is read.
     */
    val shieldSettingsDisabledSubheadText: String by Configurable<String>("If your bank balance falls below {balanceShieldThreshold}, balance shield will no longer automatically send {maxCashout} to your bank. Keep Balance Shield on to stay protected.", "imp_balanceShield_settingsDisabledSubhead", ConfigurationSourceType.DynamicContent)

    /**
     * From here the keys use the core_ prefix, and the last property uses cpfl_, unlike the imp_
     * keys above.
     */
    val confirmTipTitle: String by Configurable<String>("Confirm Setup", "core_balanceShield_confirmTipTitle", ConfigurationSourceType.DynamicContent)
    val confirmZeroTipMsg: String by Configurable<String>("Balance Shield is currently set up for one automatic Cash Out and then will turn off.\n\nYou can revisit the Balance Shield home screen any time to turn it back on. There is no tip required to use the service.", "core_balanceShield_confirmZeroTipMsg", ConfigurationSourceType.DynamicContent)
    /**
     * {TipAmount} starts with a capital letter, unlike the camel-case tokens in
     * shieldSettingsDisabledSubheadText, so any replacement must match that spelling.
     */
    val confirmTipMsg: String by Configurable<String>("Great! Balance Shield will attempt to Cash Out \$100 automatically each time when your bank balance falls below \$100.\\n\\nEach time there is a successful Balance Shield Cash Out, we'll apply your {TipAmount} tip to help support the service.\\n\\nVisit the Balance Shield home screen to edit your tip or to turn off Balance Shield.", "core_balanceShield_confirmTipMsg", ConfigurationSourceType.DynamicContent)
    val confirmTipLegal1: String by Configurable<String>("I have read and agree to the", "core_balanceShield_confirmTipLegal1", ConfigurationSourceType.DynamicContent)
    val confirmTipLegal2: String by Configurable<String>("Electronic Funds Transfer Authorization Agreement.", "core_balanceShield_confirmTipLegal2", ConfigurationSourceType.DynamicContent)
    /**
     * This has the same literal as shieldTipSettingsMainButtonText but its own key, so the two can
     * differ.
     */
    val confirmTipButton: String by Configurable<String>("SET TIP", "core_balanceShield_confirmTipButton", ConfigurationSourceType.DynamicContent)
    val confirmEditTip: String by Configurable<String>("EDIT TIP", "core_balanceShield_confirmEditTip", ConfigurationSourceType.DynamicContent)
    /**
     * The bare $100 is not a template, because Kotlin only treats $ as one before an identifier or
     * brace, so the text stays as written.
     */
    val bashAchAgreementText: String by Configurable<String>("You hereby authorize Northwind Labs LLC (“PayNorth”) or its third party processor, to initiate electronic debit entries to your linked deposit account you designate in the PayNorth mobile app (the “Bank Account”), for an amount of $100 + any voluntary tip (such amount to be subject to the restrictions stated in the PayNorth Terms of Service) and, if necessary, to correct erroneous debits and credits.\\n\\nYou authorize, understand and agree that every time you enable “Balance Shield Cash Outs” in the PayNorth mobile app, that you are authorizing PayNorth to debit your Bank Account for repayment of any amount credited to your Bank Account by PayNorth for $100 + any voluntary tip. You elect to only receive notice of varying amounts of debits under this authorization if the debit amount deviates higher than the amounts described above.\\n\\nYou may view the amounts to be debited from your Bank Account through the PayNorth mobile application.\\n\\nYou understand and agree that PayNorth’s authorization to initiate debit entries to your Bank Account will remain in full force and effect until you notify PayNorth that you wish to revoke this authorization by emailing support@paynorth.example and/or using the live chat in our mobile app. You acknowledge that you must notify PayNorth at least three (3) business days before the scheduled debit date in order to cancel this authorization. If PayNorth does not receive notice at least three (3) business days before the scheduled debit date, PayNorth may attempt, in its sole discretion, to cancel the debit transaction. However, PayNorth assumes no responsibility for its failure to do so.", "core_bash_achAgreementText", ConfigurationSourceType.DynamicContent)
    val shieldLegalText: String by Configurable<String>("Balance Shield Cash Out will not occur if you have reached your Daily or Pay Period Max or if you do not have $100 in earnings. Please check the PayNorth app home screen for details on your available earnings. Other restrictions may apply. See Terms of Service.", "cpfl_balanceShield_disclaimer", ConfigurationSourceType.DynamicContent)
}
