/*
 * Supplies three onboarding step fragments to a ViewPager2 by position. FragmentStateAdapter uses
 * getItemCount to size the pager and calls createFragment whenever a page needs a fresh fragment.
 */
package com.landemex.savings.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.landemex.savings.onboarding.screens.OnboardingStepOneFragment
import com.landemex.savings.onboarding.screens.OnboardingStepThreeFragment
import com.landemex.savings.onboarding.screens.OnboardingStepTwoFragment

class OnboardingScreensAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return ITEM_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnboardingStepOneFragment.newInstance()
            1 -> OnboardingStepTwoFragment.newInstance()
            2 -> OnboardingStepThreeFragment.newInstance()
            else -> TODO("Looks like you forgot to implement that one")
        }
    }

    companion object {
        private const val ITEM_COUNT = 3
    }
}
