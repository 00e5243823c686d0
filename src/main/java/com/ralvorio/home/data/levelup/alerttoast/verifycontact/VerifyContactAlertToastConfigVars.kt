/*
 * Holds the verify-contact toast's title, its cooldown in days and its maximum reminder count,
 * each with a default and a dynamic-content key.
 */
package com.ralvorio.home.data.levelup.alerttoast.verifycontact

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object VerifyContactAlertToastConfigVars {

    val alertToastTitle by Configurable(
        "For extra security, add or verify your contact info",
        "level_up_contact_info_reminder_toast_title",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Days that must pass after a dismissal before the toast may show again.
     */
    val reminderCoolDownPeriodInDays by Configurable(7, "level_up_contact_info_reminder_toast_cooldown_period_in_days", ConfigurationSourceType.DynamicContent)

    val maximunReminderAttempts by Configurable(3, "level_up_contact_info_reminder_toast_max_attempts", ConfigurationSourceType.DynamicContent)

}
