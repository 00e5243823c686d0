/*
 * Adapts an item callback to a Number index: the index is truncated to Int (2.7 becomes 2), and
 * itemContent gets that index and the item there.
 */
package com.ralvorio.linkedaccounts.ui.compose

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ItemsIndexedDefault1(val itemContent: Function2<Int, Any?, Any?>, val items: List<Any?>) : Function1<Number, Any?> {
    override fun invoke(index: Number): Any? {
            val intValue = index.toInt()
            val o1 = items[intValue]
            return itemContent(intValue, o1)
    }

}
