/*
 * Supplies ViewPager2 with three fixed pages, creating a new fragment for each position from 0 to
 * 2.
 */
package com.ralvorio.ddupgrade.waitlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WaitlistInfoAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> ViewPagerFragmentOne()
            1 -> ViewPagerFragmentTwo()
            2 -> ViewPagerFragmentThree()
            else -> {
                // ViewPager2 asks only for positions below getItemCount, so this is reached only
                // if FRAG_COUNT grows without a new branch here.
                throw IllegalStateException("Illegal position: $position")
            }
        }
    }

    override fun getItemCount(): Int {
        return FRAG_COUNT
    }

    companion object {
        private const val FRAG_COUNT = 3
    }

}
