package com.landemex.savings.jars

import androidx.recyclerview.widget.DiffUtil
import com.landemex.savings.models.TipJar

/**
 * Jars are the same item when their ids match, as TipJarAdapter keys its pages by jar id; their
 * contents are the same when the jars are equal.
 */
class TipJarDiffCallback(
    private val oldTipJars: List<TipJar>,
    private val newTipJars: List<TipJar>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldTipJars.size

    override fun getNewListSize(): Int = newTipJars.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldTipJars[oldItemPosition].tipJarId == newTipJars[newItemPosition].tipJarId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldTipJars[oldItemPosition] == newTipJars[newItemPosition]
}
