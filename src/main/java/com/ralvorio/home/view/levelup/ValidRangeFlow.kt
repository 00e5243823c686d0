/*
 * Passes on only index pairs whose two values are both non-negative, so (-1, 3) is dropped.
 */
package com.ralvorio.home.view.levelup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal class ValidRangeFlow(
    private val source: Flow<Pair<Int, Int>>
) : Flow<Pair<Int, Int>> by source.filter({ (firstIndex, lastIndex) ->
    firstIndex >= 0 && lastIndex >= 0
})
