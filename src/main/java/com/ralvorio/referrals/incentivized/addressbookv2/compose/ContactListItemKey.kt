package com.ralvorio.referrals.incentivized.addressbookv2.compose

internal class ContactListItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override operator fun invoke(p1: Int): Any? {
        // p1 must be a valid index into items, or this throws.
        return key(p1, items[p1])
    }
}
