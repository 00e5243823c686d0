/*
 * Feeds the intro ViewPager2 with one RalvorioIntroPage per position. Each page is created with
 * its data parceled into the arguments under KEY_INFO. The page count comes from
 * LandingConfigVars.carouselPages and is read once, when the companion object is initialised.
 */
package com.ralvorio.landing.ui.earninintro

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RalvorioIntroViewPagerAdapter(
    activity: FragmentActivity,
    private val adapterData: List<RalvorioIntroPageData>,
) : FragmentStateAdapter(activity) {

    companion object {
        const val KEY_INFO = "KEY_INFO"
        val ITEM_COUNT = LandingConfigVars.carouselPages.count()
    }

    override fun createFragment(position: Int): Fragment {
        val dataForPosition = getDataForPosition(position)
        val args = Bundle().apply {
            // RalvorioIntroPage reads this back through its info getter.
            putParcelable(KEY_INFO, dataForPosition)
        }
        return RalvorioIntroPage().apply {
            arguments = args
        }
    }

    override fun getItemCount(): Int {
        return ITEM_COUNT
    }

    /**
     * Indexes adapterData by position, and throws IllegalArgumentException when position is
     * greater than itemCount.
     */
    fun getDataForPosition(position: Int): RalvorioIntroPageData {
        if (position > itemCount) {
                throw IllegalArgumentException("No tab at index $position")
        }
        return adapterData[position]
    }


}
