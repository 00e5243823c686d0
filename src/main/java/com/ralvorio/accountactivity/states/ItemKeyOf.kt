/*
 * Maps every MaxSubFactorsDto to null, so all grid cells share one content type.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.maxes.models.MaxSubFactorsDto

object ItemKeyOf : Function1<MaxSubFactorsDto, Any?> {
    override fun invoke(item: MaxSubFactorsDto) = null
}
