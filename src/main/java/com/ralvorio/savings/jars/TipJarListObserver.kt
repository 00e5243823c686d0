/*
 * Keeps the tip jar adapter and its tab indicator in step with each new list of tip jars. Each
 * call diffs the adapter's current list against the new one, swaps in the new list and sends only
 * the changes; with more than one jar it reattaches a tab mediator to the pager, otherwise it
 * hides the tabs.
 */
package com.ralvorio.savings.jars

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvorio.savings.models.TipJar
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TipJarListObserver(
    private val adapter: TipJarAdapter,
    private val fragment: TipJarsFragment
) : Function1<List<TipJar>, Unit> {
    /**
     * Kept so the previous mediator can be detached before the next list attaches a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun invoke(list: List<TipJar>) {
        val diffResult = DiffUtil.calculateDiff(TipJarDiffCallback(adapter.tipJars, list))
        // Set before dispatching so the adapter reports the new list's items when notified of
        // changes.
        adapter.tipJars = list
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
        if (list.size > 1) {
            val tabLayout: TabLayout = fragment.binding.tabLayout
            val viewPager2: ViewPager2 = fragment.binding.viewPager
            tabLayout.visibility = View.VISIBLE
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { _, _ -> }.also { it.attach() }
            // tabs only show the position; touching them is disabled
            val children = tabLayout.touchables.iterator()
            while (children.hasNext()) {
                children.next().isEnabled = false
            }
        } else {
            // INVISIBLE rather than GONE keeps the tab row's space in the layout.
            fragment.binding.tabLayout.visibility = View.INVISIBLE
        }
    }
}
