/*
 * Supplies the two onboarding pages to a ViewPager2, building a new fragment for each position,
 * with FragmentStateAdapter tying them to the activity's fragment manager and lifecycle.
 */
package com.ralvorio.savings.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvorio.savings.onboarding.screens.OnboardingStepOneFragment
import com.ralvorio.savings.onboarding.screens.OnboardingStepTwoFragment

internal class OnboardingScreensAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {

    override fun getItemCount(): Int = 2

    /**
     * Only positions 0 and 1 exist, matching getItemCount; any other position throws
     * IllegalStateException.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OnboardingStepOneFragment()
        1 -> OnboardingStepTwoFragment()
        else -> error("Illegal position: $position")
    }
}
