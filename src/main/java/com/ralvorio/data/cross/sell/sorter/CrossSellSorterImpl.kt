package com.ralvorio.data.cross.sell.sorter

import com.ralvorio.configvars.crosssell.CrossSellConfigVars
import com.ralvorio.data.cross.sell.provider.CrossSellProvider

/**
 * Based on the priority of the providers, it sorts them, ascending. Configuration vars control the
 * priority of the providers.
 *
 */
internal class CrossSellSorterImpl(
    private val configVars: CrossSellConfigVars
) : CrossSellSorter {
    /**
     * Stable sort: ids missing from the map get Int.MAX_VALUE and stay last in input order, e.g.
     * {a:2,b:1} turns [c,a,b] into [b,a,c].
     */
    override fun sort(providers: List<CrossSellProvider>): List<CrossSellProvider> =
        providers.sortedBy { provider ->
            val priority = configVars.mapOfProviderPriorities.getOrDefault(
                provider.id,
                Int.MAX_VALUE
            )
            priority
        }
}
