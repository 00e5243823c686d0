/*
 * Reads the item at the Int-truncated index, so an out-of-range index throws, then always returns
 * null.
 */
package com.ralvorio.linkedaccounts.ui.compose

import kotlin.jvm.functions.Function1

class ItemsIndexedDefault2(val items: List<Any?>) : Function1<Number, Any?> {
    override fun invoke(index: Number): Any? {
            val intValue = index.toInt()
            items[intValue]
            return null
    }

}
