/*
 * Supplies the account reminder settings as one process-wide object. Each setting is wrapped in a
 * Configurable built from a default, a key and a source type, and is then exposed through Kotlin
 * property delegation. Every public property reads through its Configurable's getValue on each
 * access, so nothing is cached at this level. ConfigKeys and AbNames are public nested objects
 * that other code can refer to, while the repayment-day default stays private.
 */
package com.ralvorio.configvars.earninaccount

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

 /**
  * Because this is an object, its Configurable fields are built once, on first access, and shared
  * by all callers.
  */
 object RalvorioAccountConfigVarsImpl : RalvorioAccountConfigVars {

    private val maxRepaymentDaysConfig = Configurable(
        DefaultValues.MAX_REPAYMENT_DAYS,
        ConfigKeys.MAX_REPAYMENT_DAYS,
        ConfigurationSourceType.DynamicContent
    )

    // The default value is supplied lazily by a provider
    private val securityInterestAlertConfig = Configurable(
        { false },
        ConfigKeys.IS_SECURITY_INTEREST_ALERT_ENABLED,
        ConfigurationSourceType.DynamicContent
    )

    /**
     * This is the only setting here sourced from ConfigurationSourceType.ABTesting, tied to
     * AbNames.CARD_STATEMENT_REMINDER; every other Configurable in this object uses
     * DynamicContent.
     */
    private val cardStatementRemindersConfig = Configurable(
        false,
        ConfigKeys.IS_CARD_STATEMENT_REMINDER_ENABLED,
        ConfigurationSourceType.ABTesting(AbNames.CARD_STATEMENT_REMINDER)
    )

    private val delinquentRemindersConfig = Configurable(
        false,
        ConfigKeys.IS_DELINQUENT_REMINDER_ENABLED,
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Its default of 10 is the same as the default of autoPayReminderEndDayConfig below.
     */
    private val autoPayReminderStartDayConfig = Configurable(
        10,
        ConfigKeys.AUTO_PAY_REMINDER_START_DAY,
        ConfigurationSourceType.DynamicContent
    )

    private val autoPayReminderEndDayConfig = Configurable(
        10,
        ConfigKeys.AUTO_PAY_REMINDER_END_DAY,
        ConfigurationSourceType.DynamicContent
    )


    private val delinquentReminderStartDayConfig = Configurable(
        30,
        ConfigKeys.DELINQUENT_REMINDER_START_DAY,
        ConfigurationSourceType.DynamicContent
    )
    private val delinquentReminderEndDayConfig = Configurable(
        150,
        ConfigKeys.DELINQUENT_REMINDER_END_DAY,
        ConfigurationSourceType.DynamicContent
    )


    /**
     * These are declared in a different order from the interface; the order has no effect, since
     * each delegate is independent and is resolved on every read.
     */
    override val maxRepaymentDays: Int by maxRepaymentDaysConfig
    override val securityInterestAlertEnabled: Boolean by securityInterestAlertConfig
    override val isCardStatementRemindersEnabled: Boolean by cardStatementRemindersConfig
    override val isDelinquentRemindersEnabled: Boolean by delinquentRemindersConfig
    override val autoPayReminderStartDay: Int by autoPayReminderStartDayConfig
    override val delinquentReminderStartDay: Int by delinquentReminderStartDayConfig
    override val delinquentReminderEndDay: Int by delinquentReminderEndDayConfig
    override val autoPayReminderEndDay: Int by autoPayReminderEndDayConfig


    object ConfigKeys {
        const val MAX_REPAYMENT_DAYS = "max_number_days_due_date_to_show_reminder_V2"
        const val IS_CARD_STATEMENT_REMINDER_ENABLED = "enabled"
        const val IS_SECURITY_INTEREST_ALERT_ENABLED = "secure_interest_alert_card_enabled"
        const val IS_DELINQUENT_REMINDER_ENABLED =
            "ecd_delinquent_reminder_alert_card_enabled"
        const val AUTO_PAY_REMINDER_START_DAY = "ecd_autopay_reminder_alert_card_start_day"
        const val AUTO_PAY_REMINDER_END_DAY = "ecd_autopay_reminder_alert_card_end_day"
        const val DELINQUENT_REMINDER_START_DAY = "ecd_delinquent_reminder_alert_card_start_day"
        const val DELINQUENT_REMINDER_END_DAY = "ecd_delinquent_reminder_alert_card_end_day"

    }

    /**
     * Unlike ConfigKeys and AbNames, this object is private, so only this object can use the
     * repayment-day default.
     */
    private object DefaultValues {
        const val MAX_REPAYMENT_DAYS = 5
    }

    object AbNames {
        const val CARD_STATEMENT_REMINDER = "repayment_reminders_card_enabled_v2"
    }

}
