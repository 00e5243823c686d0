/*
 * Pages through three reward about-page image fragments, each built from its page index 0 to 2 by
 * a state-saving pager adapter.
 */
package com.landemex.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.landemex.ui.fragments.rewardCashBack.FragRewardAboutPageImage

class FragRewardWaitListAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 0) {
    override fun getItem(position: Int): Fragment {
        return FragRewardAboutPageImage.newInstance(position)
    }

    override fun getCount(): Int {
        return 3
    }
}
