/*
 * Feeds a ViewPager2 two pages: ViewPagerQualifyStageFragmentTwo at position 0 and
 * ViewPagerFragmentThree at position 1. Both adapter overrides forward through one id-keyed
 * private router, which dispatchById also exposes.
 */
package com.ralvorio.ddupgrade.waitlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import config.DispatchKeys

internal class WaitlistInfoQualifyStageAdapter(fragmentActivity: FragmentActivity)
    : FragmentStateAdapter(fragmentActivity) {

    // Routes member calls by id; the id is reduced modulo a key computed at runtime.
    private fun dispatch(x: Int, vararg y: Any?): Any? {
        when (x % (0x4fac69DD xor DispatchKeys.mask())) {
            // Positions other than 0 and 1 throw, which matches the page count of 2 from the count
            // branch; each call builds a new fragment.
            3 -> when (val pos = y[0] as Int) {
                0 -> return ViewPagerQualifyStageFragmentTwo()
                1 -> return ViewPagerFragmentThree()
                else -> throw IllegalStateException("Illegal position: $pos")
            }
            16 -> return 2
            else -> return null
        }
    }

    override fun createFragment(pos: Int): Fragment = dispatch(568197, pos) as Fragment

    override fun getItemCount(): Int = dispatch(525165) as Int

    fun dispatchById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    companion object
}
