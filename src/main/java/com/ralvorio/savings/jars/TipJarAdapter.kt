/*
 * Feeds ViewPager2 one SingleTipJarFragment per tip jar, passing the jar and the onboarding event
 * through arguments.
 */
package com.ralvorio.savings.jars

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ralvorio.savings.jars.single.SingleTipJarFragment
import com.ralvorio.savings.models.OnboardingEvent
import com.ralvorio.savings.models.TipJar

class TipJarAdapter(
    fragment: Fragment,
    val onboardingEvent: OnboardingEvent
) : androidx.viewpager2.adapter.FragmentStateAdapter(fragment) {

    /**
     * Assigning a new list does not notify the adapter by itself.
     */
    var tipJars: List<TipJar> = emptyList()

    /**
     * Pages are keyed by tipJarId, not position; containsItem must agree so FragmentStateAdapter
     * drops fragments for removed jars and keeps the rest.
     */
    override fun getItemId(position: Int) = tipJars[position].tipJarId

    override fun containsItem(itemId: Long): Boolean {
        return tipJars.any { it.tipJarId == itemId }
    }

    override fun getItemCount(): Int {
        return tipJars.size
    }

    override fun createFragment(position: Int): Fragment {
        return SingleTipJarFragment().apply {
            arguments = Bundle().apply {
                putParcelable("tipjar", tipJars[position])
                putSerializable("onboardingEvent", onboardingEvent)
            }
        }
    }
}
