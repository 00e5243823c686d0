/*
 * Turns each first/last index pair into an inclusive range, so (2, 5) becomes 2..5.
 */
package com.ralvorio.home.view.levelup

import kotlin.ranges.IntProgression
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class IndexRangeFlow(
    private val source: Flow<Pair<Int, Int>>
) : Flow<IntProgression> by source.map({ (firstIndex, lastIndex) ->
    firstIndex..lastIndex
})
