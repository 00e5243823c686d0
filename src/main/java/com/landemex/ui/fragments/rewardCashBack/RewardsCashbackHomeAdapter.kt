/*
 * Supplies the pages of a tabbed pager, one fragment for each entry of RewardsCashbackTabs, with
 * the entry's ordinal used as the page position. A feature check runs each time a page is built
 * and decides which fragment backs the activity tab. The offers and settings pages are the same
 * either way, and only the offers page receives the source string.
 */
package com.landemex.ui.fragments.rewardCashBack

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.landemex.featureflags.CashBackRewardsDataModel
import com.landemex.features.cashbackrewards.activity.CashBackRewardsActivityFragment
import com.landemex.ui.fragments.rewardCashBack.settings.FragRewardsCashBackSettings

class RewardsCashbackHomeAdapter(fragmentManager: FragmentManager, private val source: String) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return if (CashBackRewardsDataModel.getPaginationV2()) {
            // values()[position] throws if the position is outside the enum's range, and getCount
            // keeps the pager inside that range.
            when (RewardsCashbackTabs.values()[position]) {
                RewardsCashbackTabs.OFFERS   -> FragRewardCashBackOffersList.newInstance(source)
                RewardsCashbackTabs.ACTIVITY -> CashBackRewardsActivityFragment.getInstance()
                RewardsCashbackTabs.SETTINGS -> FragRewardsCashBackSettings.newInstance()
            }
        } else {
            when (RewardsCashbackTabs.values()[position]) {
                RewardsCashbackTabs.OFFERS   -> FragRewardCashBackOffersList.newInstance(source)
                RewardsCashbackTabs.ACTIVITY -> FragRewardsCashBackActivityList.newInstance()
                RewardsCashbackTabs.SETTINGS -> FragRewardsCashBackSettings.newInstance()
            }
        }
    }

    override fun getCount(): Int {
        // The page count follows the enum, so adding a tab also needs a new branch in both when
        // blocks.
        return RewardsCashbackTabs.values().size
    }
}
