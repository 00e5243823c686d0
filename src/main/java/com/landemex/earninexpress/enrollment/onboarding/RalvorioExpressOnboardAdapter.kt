/*
 * Supplies the slideshow's three pages to ViewPager2, creating a fresh fragment for each position
 * from 0 to 2.
 */
package com.landemex.earninexpress.enrollment.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RalvorioExpressOnboardAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = SCREEN_COUNT

    /**
     * aboutScreen is the page position; FragmentStateAdapter calls this when a page at that
     * position first needs a fragment.
     */
    override fun createFragment(aboutScreen: Int): Fragment = when (aboutScreen) {
        0 -> OnboardingFragmentOne.newInstance()
        1 -> OnboardingFragmentTwo.newInstance()
        2 -> OnboardingFragmentThree.newInstance()
        else -> TODO("Out of range")
    }
    companion object {
        private const val SCREEN_COUNT = 3
    }
}
