/*
 * Holds the remotely configured settings for the Live Pay home-screen banner, each read through
 * Configurable from dynamic content with a local default. They cover whether the banner is
 * enabled, its title, the dismissal limit and the cooldown in days.
 */
package com.ralvorio.home.data.levelup.alerttoast.livepay

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object LivePayAlertToastConfigVars {
    //--- Remote Configs ---//
    val isLivePayHomeScreenBannerEnabled by Configurable(
        false, "ecd_live_pay_toast_banner_enabled", ConfigurationSourceType.DynamicContent
    )
    val livePayHomeScreenBannerTitle by Configurable(
        "Stream your paycheck in real time with Live Pay", "ecd_live_pay_toast_banner_title", ConfigurationSourceType.DynamicContent
    )
    /**
     * The banner shows only while the stored dismissal count is below this, so with the default 5
     * it stays hidden after the fifth dismissal.
     */
    val livePayHomeScreenBannerDismissalTimes by Configurable(
        5, "ecd_live_pay_toast_banner_dismissal_times", ConfigurationSourceType.DynamicContent
    )
    /**
     * The provider multiplies this by one day in milliseconds, so the default 7 gives 604,800,000
     * ms.
     */
    val bannerCooldownInDays by Configurable(
        7, "ecd_live_pay_toast_banner_days_till_next_show", ConfigurationSourceType.DynamicContent
    )
}
