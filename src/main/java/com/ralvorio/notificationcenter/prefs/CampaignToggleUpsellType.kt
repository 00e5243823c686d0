/*
 * Two upsell kinds, each paired with the string value that identifies it.
 */
package com.ralvorio.notificationcenter.prefs

enum class CampaignToggleUpsellType(val value: String) {
    EnrollCashOut("enrollCashOut"),
    SetupEarnings("setupEarnings")
}
