/*
 * Defines one operation that takes cross-sell providers and returns them reordered.
 */
package com.ralvorio.data.cross.sell.sorter

import com.ralvorio.data.cross.sell.provider.CrossSellProvider

interface CrossSellSorter {
    fun sort(providers: List<CrossSellProvider>): List<CrossSellProvider>
}
