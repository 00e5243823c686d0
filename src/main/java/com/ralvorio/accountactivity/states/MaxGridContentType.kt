/*
 * Turns an item-level content-type function into an index-based one by looking up items[index]; an
 * index outside the list throws.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.maxes.models.MaxSubFactorsDto

class MaxGridContentType(
    private val contentType: (MaxSubFactorsDto) -> Any?,
    private val items: List<MaxSubFactorsDto>

) :
    Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
