/*
 * Lets DiffUtil compare two tip-jar lists: jars match by tipJarId, and matched jars count as
 * unchanged only when equal.
 */
package com.ralvorio.savings.jars

import androidx.recyclerview.widget.DiffUtil

import com.ralvorio.savings.models.TipJar

/**
 * Detects for differences between two lists of tip jars
 */
internal class TipJarDiffCallback(
    val oldList: List<TipJar>,
    val newList: List<TipJar>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldJar = oldList[oldPosition]
        val newJar = newList[newPosition]
        return oldJar.tipJarId == newJar.tipJarId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldJar = oldList[oldItemPosition]
        val newJar = newList[newItemPosition]
        // DiffUtil asks this only for pairs areItemsTheSame accepted, so a jar keeping its id but
        // changing fields is reported as changed.
        return oldJar == newJar
    }
}
