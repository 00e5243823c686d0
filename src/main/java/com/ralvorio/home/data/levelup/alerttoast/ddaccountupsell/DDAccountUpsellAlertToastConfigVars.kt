/*
 * Declares the two text strings used by the DD account upsell alert toast.
 */
package com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell

interface DDAccountUpsellAlertToastConfigVars {
    val fiveDaysBeforePaydayAlertToastText: String
    val dayBeforePaydayAlertToastText: String
}
