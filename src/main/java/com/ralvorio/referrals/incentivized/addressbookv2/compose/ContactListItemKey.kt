package com.ralvorio.referrals.incentivized.addressbookv2.compose

internal class ContactListItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override operator fun invoke(index: Int): Any? {
        // index must be a valid position into items, or this throws.
        return key(index, items[index])
    }
}
