/*
 * Lists the pager's tabs, and declaration order sets each tab's page position.
 */
package com.landemex.ui.fragments.rewardCashBack

enum class RewardsCashbackTabs {
    OFFERS,
    ACTIVITY,
    SETTINGS
}
