/*
 * Gives a ViewPager2 one SingleTipJarFragment page per TipJar. Pages are keyed by tipJarId rather
 * than by position, so a page's fragment state follows its jar when the list is reordered or
 * replaced through updateList.
 */
package com.landemex.savings.jars

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.landemex.savings.jars.single.SingleTipJarFragment
import com.landemex.savings.models.TipJar

class TipJarAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private var tipJars: List<TipJar> = listOf()

    override fun getItemCount() = tipJars.size

    override fun createFragment(position: Int): Fragment =
        SingleTipJarFragment.getInstance(tipJars[position])

    /**
     * getItemId and containsItem both use tipJarId, so FragmentStateAdapter keeps saved fragments
     * only for jars still in the list.
     */
    override fun getItemId(position: Int): Long = tipJars[position].tipJarId

    override fun containsItem(itemId: Long): Boolean = tipJars.any { it.tipJarId == itemId }

    fun updateList(newTipJars: List<TipJar>) {
        // The diff must be computed before the field is replaced; otherwise it would compare the
        // new list with itself.
        val diffResult = DiffUtil.calculateDiff(TipJarDiffCallback(tipJars, newTipJars))
        tipJars = newTipJars
        diffResult.dispatchUpdatesTo(this)
    }
}
